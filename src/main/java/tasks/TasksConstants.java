/*
 * Fixed build constants; because they are static final compile-time constants, javac inlines them
 * into the code that reads them.
 */
package tasks;

public final class TasksConstants {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.huawei.hmf.tasks";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String FLAVOR_SUFFIX = "";    
    public static final int VERSION_CODE = 1;
}
