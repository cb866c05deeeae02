/*
 * Maps an interface type to either an implementation class or a ready-made instance, together with
 * a singleton flag. The nested Builder collects these parts, and build() checks them before
 * creating the binding: the interface type is required, then an implementation class is used if
 * set, otherwise an instance. The static factories preset the parts; they take the singleton flag
 * from the TypeMarker annotation on the class, or set it to true for an instance. The fields are
 * public, and all except singleton are final.
 */
package app.services;

import java.lang.reflect.Modifier;

import app.marker.TypeMarker;

/**
 * Binds an interface type to an implementation type or to an instance.
 */
public class ServiceBinding {
    public final Class<?> interfaceType;
    public final Class<?> implType;
    public final Object instance;
    /**
     * Not final so that build() can set it after construction; both constructors leave it false.
     */
    public boolean singleton;

    /**
     * Class binding: instance is left null, so getInstance() returns null for it.
     */
    public ServiceBinding(final Class<?> interfaceType, final Class<?> implType) {
        this.interfaceType = interfaceType;
        this.implType = implType;
        this.instance = null;
    }

    /**
     * Instance binding: implType is left null, so getImplType() returns null for it.
     */
    public ServiceBinding(final Class<?> interfaceType, final Object instance) {
        this.interfaceType = interfaceType;
        this.implType = null;
        this.instance = instance;
    }

    public static class Builder {
        public Class<?> interfaceType;
        public Class<?> implType;
        public Object instance;
        public boolean singleton;

        public Builder setInterfaceType(final Class<?> interfaceType) {
            this.interfaceType = interfaceType;
            return this;
        }

        public Builder setImplType(final Class<?> implType) {
            this.implType = implType;
            return this;
        }

        public Builder setInstance(final Object instance) {
            this.instance = instance;
            return this;
        }

        public Builder setSingleton(final boolean singleton) {
            this.singleton = singleton;
            return this;
        }

        /**
         * build the service binding
         *
         * @return {@link ServiceBinding}
         */
        public ServiceBinding build() {
            // Checked first, so a missing interface type is reported even when an implementation
            // class or instance is set.
            if (interfaceType == null) {
                throw new IllegalArgumentException("the interface parameter cannot be NULL");
            }

            // implement type with singleton
            if (implType != null) {
                // An implementation class that is an interface, or is not public, is rejected here
                // before any binding is made.
                if (implType.isInterface() || !Modifier.isPublic(implType.getModifiers())) {
                    throw new IllegalArgumentException("the clazz parameter cant be interface type or not public");
                }
                // If both an implementation class and an instance were set, this branch wins and
                // the instance is dropped.
                ServiceBinding binding = new ServiceBinding(interfaceType, implType);
                binding.singleton = singleton;
                return binding;
            }

            // instance with singleton.
            if (instance != null) {
                ServiceBinding binding = new ServiceBinding(interfaceType, instance);
                binding.singleton = singleton;
                return binding;
            }
            // Reached when neither part was set, for example forInstance(type, null).
            throw new IllegalArgumentException("the clazz or object parameter must set one");
        }
    }

    public static Builder forClass(final Class<?> clazz) {
        // Binds the class to itself. Calling isAnnotationPresent on a null clazz throws
        // NullPointerException before any builder checks run.
        return new Builder().setInterfaceType(clazz).setImplType(clazz).setSingleton(clazz.isAnnotationPresent(TypeMarker.class));
    }

    public static Builder forInterface(final Class<?> interfaceType, final Class<?> clazz) {
        return new Builder().setInterfaceType(interfaceType).setImplType(clazz).setSingleton(clazz.isAnnotationPresent(TypeMarker.class));
    }

    public static Builder forInstance(final Class<?> interfaceType, final Object object) {
        // Instance bindings start as singletons; setSingleton(false) before build() overrides
        // this.
        return new Builder().setInterfaceType(interfaceType).setInstance(object).setSingleton(true);
    }

    public Class<?> getInterfaceType() {
        return interfaceType;
    }

    public Object getInstance() {
        return instance;
    }

    public Class<?> getImplType() {
        return implType;
    }

    public boolean isSingleton() {
        return singleton;
    }
}
