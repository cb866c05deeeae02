package app.services;

import android.content.Context;

import java.util.List;

/**
 * Provides the service bindings of a module and initializes the module.
 */
public interface ModuleProvider {
    /**
     * Initializes the module.
     *
     * @param context can be application context.
     */
    void initialize(Context context);


    /**
     * Gets the bindings of the module.
     *
     * @param context can be application context.
     * @return the Bindings.
     */
    List<ServiceBinding> getModules(Context context);
}
