/*
 * Shows one voucher's banner, title, expiry, code and conditions, and lets the user claim it, copy
 * its code, go back or pull to refresh. initView first fills the views from an empty
 * VoucherEntity. It then creates the presenter, sets up the conditions list and requests the
 * voucher by code. The presenter answers through getDetailSuccess, which either closes the
 * activity or calls showVoucher to rebind the views with the server data. Each step catches its
 * own exception and passes it to MISACommon.handleException, so a failure inside one step does not
 * stop the later ones.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.voucher

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.detail_voucher_fragment.*

import unnamed.BackClickListener3
import unnamed.CopyVoucherCodeClickListener
import unnamed.GetVoucherClickListener
import unnamed.RefreshListener2

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.screens.detailpromotion.adapters.ConditionsAdapter

class DetailVoucherFragment : BaseFragment<DetailVoucherContact.View,DetailVoucherPresenter>(),DetailVoucherContact.View {
    var voucherCode:String?=null
    /**
     * A value of 0 shows the llBtn row; any other value, including null, hides it.
     */
    var voucherType:Int?=null
    companion object {
        fun newInstance(voucherCode: String? = null, voucherType:Int?=0) = DetailVoucherFragment().apply {
            this.voucherCode=voucherCode
            this.voucherType=voucherType
        }
    }
    private var presenter: DetailVoucherPresenter?=null
    /**
     * Starts as an empty entity so that bindVoucherInfo has something to draw before the response
     * arrives; showVoucher replaces it.
     */
    var voucher=VoucherEntity()
    /**
     * setupConditionsList must assign this before showVoucher uses it; otherwise the access throws
     * and the exception goes to handleException.
     */
    lateinit var conditionsAdapter: ConditionsAdapter
    override fun getLayoutId()=R.layout.detail_voucher_fragment
    override fun initView(view: View) {
        try {
            llBtn.visibility=if (voucherType == 0) View.VISIBLE else View.GONE
            // init Margin
            val params =  ivBack.layoutParams as ViewGroup.MarginLayoutParams
            // Pushes the back icon down by the status bar height, so it sits below the status bar
            // area.
            params.setMargins(0, MISACommon.getHeightStatusBar(requireContext()), 0, 0)
            ivBack.layoutParams = params

            // Order matters here. The adapter must exist before a response can reach showVoucher,
            // and the presenter must exist before getData runs, because getData does nothing when
            // presenter is null.
            bindVoucherInfo()
            initPresenter()
            setupConditionsList()
            getData()
            bindListeners()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun  bindVoucherInfo(){
        try {
            llAnotherVoucher.visibility=View.GONE
            // view banner
            val bannerWidth =MISACommon.getScreenWidth(requireContext())
            viewBanner.layoutParams.width = bannerWidth
            // The multiplication runs first in integers, for a 91:54 banner. For example,
            // 1080 * 54 = 58320, and 58320 / 91 = 640.
            viewBanner.layoutParams.height = bannerWidth * 54 / 91
            // image url
            Glide.with(requireContext()).load(voucher?.imageLink)
                .centerCrop().into(viewBanner)
            tvTittle.text = voucher?.title?:""
            // A missing expiry date is passed on as an empty string rather than null.
            tvExpiredTime.text =  DateTimeUtil.convertDateTimeV2(voucher?.expiredDate?:"")
            tvIdVoucher.text = voucher?.promotionCode
            llTittle.visibility=View.VISIBLE
            tvGetVoucher.text = getString(R.string.get_now)
            llAnotherVoucher.visibility = View.GONE
            tvCopy.visibility=View.VISIBLE
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    fun bindListeners(){
        try {
            // when click on button get voucher
            tvGetVoucher.setOnClickListener(GetVoucherClickListener(this))
            // when click on button back
            ivBack.setOnClickListener(BackClickListener3(this))
            // when swipe refresh data
            swipeRefreshLayout.setOnRefreshListener(RefreshListener2(this))
            tvCopy.setOnClickListener(CopyVoucherCodeClickListener(this))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    fun setupConditionsList() {
        try {
            // The adapter starts with an empty list; showVoucher swaps in the rule list.
            conditionsAdapter = ConditionsAdapter(arrayListOf())
            rvConditions.layoutManager = LinearLayoutManager(requireContext())
            rvConditions.adapter = conditionsAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initPresenter() {
        try {
            // The presenter is created and attached only once, so repeated initView calls reuse
            // it.
            if (presenter==null) {
                presenter=DetailVoucherPresenter(requireContext())
                presenter?.attach(this)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }
    fun showVoucher(voucher: VoucherEntity) {
        try {
            this.voucher=voucher
            // image url
            Glide.with(requireContext()).load(this.voucher?.imageLink)
                .centerCrop().into(viewBanner)
            // title promotion
            tvTittle.text = this.voucher?.title?:""
            //end time
            tvExpiredTime.text =  DateTimeUtil.convertDateTimeV2(this.voucher?.expiredDate?:"")
            // code promotion
            tvIdVoucher.text = this.voucher?.promotionCode
            llTittle.visibility=View.VISIBLE
            tvGetVoucher.text = getString(R.string.get_now)
            llAnotherVoucher.visibility = View.GONE
            // condition
            if (this.voucher?.ruleDescription != null) {
                conditionsAdapter.list = this.voucher?.ruleDescription ?: arrayListOf()
                llConditions.visibility = View.VISIBLE
                conditionsAdapter.notifyDataSetChanged()
            } else {
                llConditions.visibility = View.GONE
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    fun getData(){
        try {
            showDialogLoading(requireContext())
            // A null code is sent as "0". The loading dialog opened here is hidden in
            // getDetailSuccess once a voucher arrives.
            presenter?.getDetailVoucher(voucherCode ?: "0")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    override fun getDetailSuccess(response: VoucherEntity?) {
        try {
            // A null response covers both a failed request and a missing voucher, because the
            // presenter maps failures to null. In that case the user sees an invalid-voucher toast
            // and the host activity closes.
            if (response==null){
                MISACommon.showToastError(requireContext(),getString(R.string.invalid_voucher))
                activity?.finish()

            }else{
                showVoucher(response)
                hideDialogLoading()
                // Stops the swipe-to-refresh indicator in case this load came from a pull.
                swipeRefreshLayout.isRefreshing=false
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
