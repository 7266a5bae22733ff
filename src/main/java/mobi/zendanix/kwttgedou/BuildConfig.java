package mobi.zendanix.kwttgedou;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
