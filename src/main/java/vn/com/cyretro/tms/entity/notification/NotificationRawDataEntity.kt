/*
 * Holds the optional values a notification can carry, such as people, task, project and department
 * names, old and new names, and times, with room to nest a further set of the same values.
 */
package vn.com.cyretro.tms.entity.notification

/**
 * Every property defaults to null, so a caller sets only the fields one notification needs. All
 * are strings except the integer NumOfTaskUndone and the nested RawData. Because the properties
 * are var, the generated equals and hashCode change after mutation.
 */
data class NotificationRawDataEntity (
    /* Định nghĩa param chung ở đây */
    var FullName: String? = null, //tên của người có hành động
    var TaskName: String? = null, //tên công viêc
    var TaskResult: String? = null,
    var TaskID: String? = null,
    var SenderID: String? = null,
    var OwnerName: String? = null,
    var AssigneeName: String? = null,
    var ProjectID: String? = null, //ID của dự án
    var ProjectName: String? = null,//tên của dự án
    var OldProjectName: String? = null,
    var AppName: String? = null,
    var RoleName: String? = null,
    var DepartmentName: String? = null,
    var DepartmentID: String? = null,
    var OldDepartmentName: String? = null,
    var RemainTime: String? = null,
    var DeadLineTime: String? = null,
    var SenderName: String? = null,
    var FullNameAction: String? = null,
    var FullNameAdded: String? = null,
    var NewProjectName: String? = null,
    var NewTaskName: String? = null,
    var OldTaskName: String? = null,
    var FullNameDeleted: String? = null,
    var NewDepartmentName: String? = null,
    var NameOldProject: String? = null,
    var RawData: NotificationRawDataEntity? = null,
    var MarkImportance: String? = null,
    var NumOfTaskUndone: Int? = null,
    //Incoming Task
    var ListTask: String? = null,
    var StartDate: String? = null,
    var EndDate: String? = null,
    var ActionType: String? = null
)
