package unnamed

import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.functions.Consumer

/**
 * Runs allowConsumer once the permissions asked together are all granted.
 */
class CallbackAllowAccess(private val allowConsumer: () -> Unit) : Consumer<Permission> {
    override fun accept(permission: Permission) {
        if (permission.granted) {
            allowConsumer()
        }
    }
}
