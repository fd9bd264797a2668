/*
 * Carries an optional project ID, action and task ID, all null by default.
 */
package vn.com.cyretro.tms.entity.notification

class NotificationExtraData(
    var projectID: Int? = null,
    var action: String? = null,
    var taskID: String? = null
)
