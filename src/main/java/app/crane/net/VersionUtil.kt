/*
 * Returns the installed package's version name, or an empty string when it is null or the lookup
 * throws NameNotFoundException.
 */
package app.crane.net

import android.content.Context
import android.content.pm.PackageManager

object VersionUtil {

    //当前安装包的版本名
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
