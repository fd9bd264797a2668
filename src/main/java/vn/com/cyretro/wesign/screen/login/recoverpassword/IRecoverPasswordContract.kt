/*
 * Pairs the recover-password screen with its presenter: the presenter takes an employee code, and
 * the view gets one callback per outcome plus control of the loading dialog.
 */
package vn.com.cyretro.wesign.screen.login.recoverpassword

interface IRecoverPasswordContract {
    interface IPresenter {
        fun confirm(employeeCode: String)
    }

    interface IView {
        fun accountHasBeenLocked()
        fun employeeCodeIncorrect()
        fun recoverPasswordSuccess()
        fun showDialogLoading()
        fun hideDialogLoading()
        fun unknownError()
    }
}
