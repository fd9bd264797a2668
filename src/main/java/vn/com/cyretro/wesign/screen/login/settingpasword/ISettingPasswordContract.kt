/*
 * Pairs a presenter that submits an already validated new password with a view that shows loading,
 * a rejected password, an unknown error or success.
 */
package vn.com.cyretro.wesign.screen.login.settingpasword

interface ISettingPasswordContract {
    interface IView{
        fun showDialogLoading()
        fun hideDialogLoading()
        fun passwordIncorrect()
        fun unknownError()
        fun onSettingPasswordSucceed()
    }
    interface IPresenter{
        fun confirm(password: String)
    }
}
