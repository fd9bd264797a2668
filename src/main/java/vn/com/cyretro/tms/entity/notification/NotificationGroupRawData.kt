/*
 * Holds a nullable project ID, project name and task name, all null by default.
 */
package vn.com.cyretro.tms.entity.notification

class NotificationGroupRawData(
    var projectID: Int? = null,
    var projectName: String? = null,
    var taskName: String? = null
)
