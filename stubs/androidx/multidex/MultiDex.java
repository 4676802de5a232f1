// Stand-in for androidx MultiDex's install state (the fields and method MultiDex.install uses, which the app inlines): every VM the app runs on (API 21+) loads all dex files itself.
package androidx.multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public class MultiDex {
    /** The apks installed so far. */
    public static HashSet<File> installedApk = new HashSet<>();
    /** True when the VM has native multidex support, so nothing needs patching. */
    public static boolean IS_VM_MULTIDEX_CAPABLE = true;

    /** The VM already loaded every dex file of the apk, so installing only records it. */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        installedApk.add(sourceApk);
    }
}
