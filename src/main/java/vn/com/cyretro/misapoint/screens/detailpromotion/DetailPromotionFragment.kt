/*
 * Shows one promotion's details and lets the user redeem it: a banner, the title, the date range,
 * the point cost, a list of conditions and up to three other promotions. initView attaches the
 * presenter, sets up both lists and the click listeners, then getData asks the presenter for the
 * detail and the recommendations. The presenter answers through getDetailSuccess, which leads to
 * updateView and then bindPromotionInfo, and through getRecommendPromotionSuccess; the exchange
 * callbacks open dialogs that either finish the host activity or open the voucher screen. Both
 * adapters hold the fragment's own lists, so those lists are changed in place and the adapters are
 * then notified. Most methods catch any exception and pass it to MISACommon.handleException.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus

import unnamed.CloseDetailClickListener
import unnamed.ConfirmGetVoucherClickListener
import unnamed.DetailPromotionBackClickListener
import unnamed.DetailRefreshListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.EventObject
import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.data.event.UpdatePoint
import vn.com.cyretro.misapoint.screens.detailpromotion.adapters.ConditionsAdapter
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.GetVoucherDialog
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.ModernDialogInfo
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherActivity
import vn.com.cyretro.misapoint.screens.mypoint.adapters.PromotionHorizontalAdapter

class DetailPromotionFragment : BaseFragment<DetailPromotionContact.View, DetailPromotionPresenter>(),
    DetailPromotionContact.View {

    /**
     * Created once in initPresenter and set to null in onDestroy; every presenter call uses a safe
     * call, so calls made after onDestroy do nothing.
     */
    var presenter: DetailPromotionPresenter? = null
    lateinit var promotionAdapter: PromotionHorizontalAdapter
    lateinit var conditionsAdapter: ConditionsAdapter
    var mPromotion: PromotionEntity? = null
    /**
     * This same list object is given to promotionAdapter, so it is filled in place and never
     * replaced.
     */
    var recommendedPromotions = ArrayList<PromotionEntity>()
    /**
     * initView replaces it with the cached JSON. Its pointAvaliable goes with the recommendation
     * request, and 0 is sent when it is null.
     */
    private var pointEntity: PointEntity? = PointEntity()
    var isRedeemedVoucher = false
    /**
     * Shared with conditionsAdapter. updateView clears and refills it rather than assigning a new
     * list, so the adapter keeps seeing the same reference.
     */
    var listRuleDes = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.detail_voucher_fragment
    }

    /**
     * The null check lets this run more than once without making a second presenter. The presenter
     * is attached to this view before it is stored.
     */
    override fun initPresenter() {
        try {
            if (presenter == null) {
                val detailPresenter = DetailPromotionPresenter(requireContext())
                detailPresenter.attach(this)
                presenter = detailPresenter
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Order matters here: the presenter must exist and both lateinit adapters must be set before
     * getData, because the presenter callbacks call notifyDataSetChanged on them.
     */
    override fun initView(view: View) {
        try {
            initPresenter()
            // Sets the back icon's top margin to the status bar height so the icon sits below the
            // status bar.
            val layoutParamsHeader =
                requireView().findViewById<ImageView>(R.id.ivBack).layoutParams as ViewGroup.MarginLayoutParams
            layoutParamsHeader.setMargins(
                0,
                MISACommon.getHeightStatusBar(requireContext()),
                0,
                0
            )
            requireView().findViewById<ImageView>(R.id.ivBack)
                .setLayoutParams(layoutParamsHeader)
            // A missing preference is read as an empty string before the JSON is converted.
            pointEntity = MISACommon.convertJsonToObject(
                AppPreferences.getString("CACHE_POINT_MPOINT", "") ?: "",
                PointEntity::class.java
            )
            requireView().findViewById<LinearLayout>(R.id.llTittle).setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.ivPointOrId).setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_coin_mpoint
                )
            )
            requireView().findViewById<TextView>(R.id.tvGetVoucher).text = getString(R.string.redeem_vouchers)
            requireView().findViewById<LinearLayout>(R.id.llAnotherVoucher).setVisibility(View.VISIBLE)
            // The shimmer stays visible until bindPromotionInfo hides it.
            requireView().findViewById<RelativeLayout>(R.id.rlShimmer).setVisibility(View.VISIBLE)
            setupConditionsList()
            setupPromotionList()
            bindClickListeners()
            getData()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getDetailSuccess(res: PromotionEntity?) {
        try {
            // A response without promotionProjectID is treated as invalid: the user sees an error
            // toast and the host activity is closed.
            if (res?.promotionProjectID != null) {
                updateView(res)
            } else {
                MISACommon.showToastError(requireContext(), getString(R.string.invalid_promotion))
                activity?.finish()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getRecommendPromotionSuccess(list: ArrayList<PromotionEntity>) {
        try {
            // Leave the promotion being shown out of the recommendations and keep at most three
            var index: Int? = null
            // Example: with IDs 5, 7, 9, 11 and the current promotion 7, index becomes 1 and
            // removing it leaves 5, 9, 11.
            list.forEach {
                if (it.promotionProjectID == mPromotion?.promotionProjectID) {
                    index = list.indexOf(it)
                }
            }
            index?.let {
                list.removeAt(it)
            }
            // Example: if five promotions remain, subList(0, 3) adds only the first three.
            if (list.size >= 3) {
                recommendedPromotions.addAll(list.subList(0, 3))
            } else {
                recommendedPromotions.addAll(list)
            }
            promotionAdapter.notifyDataSetChanged()

            // The "other vouchers" section is hidden when nothing was added.
            requireView().findViewById<LinearLayout>(R.id.llAnotherVoucher).setVisibility(
                if (recommendedPromotions.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun exchangeVoucherSuccess(res: VoucherEntity) {
        try {
            // UpdatePoint is posted before the dialog opens, so subscribers can refresh the point
            // balance.
            EventBus.getDefault().post(UpdatePoint())
            // The dialog's flag is whether voucherID is present. Its first callback opens
            // DetailVoucherActivity with the promotionCode under "VOUCHER_CODE_MPOINT"; the other
            // two finish the host activity, and one of them also posts a sticky EventObject.
            GetVoucherDialog.newInstance(res.voucherID != null, consumer = {
                val intent = Intent(activity, DetailVoucherActivity::class.java)
                intent.putExtra("VOUCHER_CODE_MPOINT", res.promotionCode)
                startActivity(intent)
            }, consumerNotEnoughCoin = {
                activity?.finish()
                EventBus.getDefault().postSticky(EventObject())
            }, response = res, consumerDismiss = {
                activity?.finish()
            }).show(parentFragmentManager)

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun exchangeVoucherFail(errorCode: Int) {
        try {
            // Error code 201 opens GetVoucherDialog with false and a callback that finishes the
            // activity and posts a sticky EventObject. Any other code shows an info dialog whose
            // action finishes the activity.
            if (errorCode == 201) {
                GetVoucherDialog.newInstance(false, consumerNotEnoughCoin = {
                    activity?.finish()
                    EventBus.getDefault().postSticky(EventObject())
                }).show(requireActivity().supportFragmentManager)
            } else {
                ModernDialogInfo.newInstance(
                    getString(R.string.notification),
                    getString(R.string.notify_get_voucher_fail),
                    { activity?.finish() })
                    .show(parentFragmentManager)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The rules list is vertical, and its adapter reads listRuleDes directly.
     */
    fun setupConditionsList() {
        try {
            conditionsAdapter = ConditionsAdapter(listRuleDes)
            requireView().findViewById<RecyclerView>(R.id.rvConditions).setLayoutManager(
                LinearLayoutManager(
                    requireContext()
                )
            )
            requireView().findViewById<RecyclerView>(R.id.rvConditions).setAdapter(conditionsAdapter)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun setupPromotionList() {
        try {
            // Tapping a recommended promotion pops this fragment and adds a new instance for the
            // tapped promotion into frContainer. The item width uses integer math: a 1080 px
            // screen gives (1080 - 24) / 4 * 3 = 264 * 3 = 792 px.
            promotionAdapter = PromotionHorizontalAdapter(recommendedPromotions,
                consumer = {
                    navigator.popFragment()
                    navigator.addFragment(R.id.frContainer, newInstance(mPromotion = it))
                },
                MISACommon.getScreenWidth(
                    requireContext()
                ).minus(24).div(4).times(3)
            )
            requireView().findViewById<RecyclerView>(R.id.rvData).layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )
            requireView().findViewById<RecyclerView>(R.id.rvData).adapter = promotionAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered check means unregister is only called if this fragment was registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    /**
     * mPromotion is set first because bindPromotionInfo reads every field from it rather than from
     * the parameter.
     */
    fun updateView(voucherEntity: PromotionEntity) {
        try {
            mPromotion = voucherEntity
            // A null ruleDescription hides the whole conditions section. Otherwise the shared list
            // is refilled and the adapter is notified.
            if (voucherEntity.ruleDescription != null) {
                listRuleDes.clear()
                listRuleDes.addAll(mPromotion?.ruleDescription ?: ArrayList())
                conditionsAdapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<LinearLayout>(R.id.llConditions).setVisibility(View.GONE)
            }
            bindPromotionInfo()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun bindClickListeners() {
        try {
            // Each listener is given this fragment, so it can call back into it.
            requireView().findViewById<TextView>(R.id.tvGetVoucher).setOnClickListener(
                ConfirmGetVoucherClickListener(
                    this
                )
            )
            requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener(
                CloseDetailClickListener(this)
            )
            requireView().findViewById<TextView>(R.id.tvViewMore).setOnClickListener(
                DetailPromotionBackClickListener(this)
            )
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .setOnRefreshListener(DetailRefreshListener(this))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun bindPromotionInfo() {
        try {
            val viewWidth = MISACommon.getScreenWidth(requireContext())
            // Banner keeps a 91:54 aspect ratio across the full screen width
            requireView().findViewById<ImageView>(R.id.viewBanner).layoutParams.width = viewWidth
            // The multiplication runs first, so the height is not cut short: a 1080 px width gives
            // 1080 * 54 / 91 = 640 px.
            requireView().findViewById<ImageView>(R.id.viewBanner).layoutParams.height = viewWidth.times(54).div(91)
            Glide.with(requireContext()).load(mPromotion?.imageLink).centerCrop().into(
                requireView().findViewById<ImageView>(R.id.viewBanner)
            )
            requireView().findViewById<TextView>(R.id.tvTittle).text = mPromotion?.title ?: ""
            // A missing date is passed as an empty string, and an empty result is treated below as
            // having no date.
            val timeStart = DateTimeUtil.convertDateTimeV2(mPromotion?.startDate ?: "")
            val timeEnd = DateTimeUtil.convertDateTimeV2(mPromotion?.expiredDate ?: "")
            val timeAvaliable = StringBuilder()
            // Both dates give "start - end", only one date shows that date alone, and neither
            // leaves the text empty.
            if (timeStart != "") {
                timeAvaliable.append(timeStart)
                if (timeEnd != "") {
                    timeAvaliable.append(" - ")
                    timeAvaliable.append(timeEnd)
                }
            } else if (timeEnd != "") {
                timeAvaliable.append(timeEnd)
            }
            requireView().findViewById<TextView>(R.id.tvExpiredTime).text = timeAvaliable
            // The pattern groups digits in thousands with the default locale's separator; for
            // example 1500000 becomes 1,500,000 in an English locale. A null point shows 0.
            requireView().findViewById<TextView>(R.id.tvIdVoucher).text =
                DecimalFormat("#,###,###").format(mPromotion?.point ?: 0)
            // Ends both loading states: the shimmer shown in initView and the spinner from a swipe
            // refresh.
            requireView().findViewById<RelativeLayout>(R.id.rlShimmer).setVisibility(View.GONE)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun getData() {
        try {
            // Without a promotion the ID comes from the arguments; a missing ID is sent as 0.
            presenter?.getDetailPromotion(mPromotion?.promotionProjectID ?: arguments?.getSerializable("PROMOTION_PROJECT_ID") as? Int ?: 0, "abc")
            // The recommendation request has its own try, so an exception there is handled inside
            // it; the detail request above has already been sent.
            try {
                presenter?.getRecommendPromotion(
                    AppPreferences.getString("CACHE_LIST_PRODUCT_CODE_MPOINT") ?: "",
                    pointEntity?.pointAvaliable ?: 0
                )
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    companion object {
        /**
         * With no arguments, a fresh empty PromotionEntity is used, and its promotionProjectID is
         * stored in the arguments as it is, even if it is null.
         */
        fun newInstance(
            isRedeemedVoucher: Boolean = true,
            mPromotion: PromotionEntity? = PromotionEntity()
        ): DetailPromotionFragment {
            val args = Bundle()
            val fragment = DetailPromotionFragment()
            fragment.isRedeemedVoucher = isRedeemedVoucher
            // The ID is stored as a Serializable; getData reads it back with a safe cast to Int
            // and falls back to 0.
            args.putSerializable("PROMOTION_PROJECT_ID", mPromotion?.promotionProjectID)
            fragment.arguments = args
            // The promotion is kept in a field, and its promotionProjectID also in the arguments
            // Bundle. Only its promotionProjectID is used to request the full details.
            fragment.mPromotion = mPromotion
            return fragment
        }
    }
}
