/*
 * Keeps the app's custom permission names as string constants in a nested permission class, so
 * code can refer to them by field rather than by the full string.
 */
package garnora.im.qykj.com.xinyuan;

/**
 * Wrapper class exposing the Manifest attributes.
 */
public final class Manifest {
    /**
     * Each value starts with the app's package name.
     */
    public static final class permission {
        public static final String MESSAGE="garnora.im.qykj.com.xinyuan.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="garnora.im.qykj.com.xinyuan.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG="garnora.im.qykj.com.xinyuan.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER="garnora.im.qykj.com.xinyuan.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER="garnora.im.qykj.com.xinyuan.permission.PUSH_WRITE_PROVIDER";
    }
}
