/*
 * Runs the wallet and income screens' server calls and publishes each result through its own
 * MutableLiveData for the UI to observe. Each public method starts a coroutine in viewModelScope
 * and passes fetchNetRequest a request lambda, a success callback and a failure callback. The
 * history-bill query does the most work: it groups bills by month into a list of header and bill
 * rows, and it also builds a per-year month index. billMonthJson is written just before billList,
 * so an observer of billList can already read the matching month JSON.
 */
package com.netease.kol.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.wallet.BillMonthText
import com.netease.kol.vo.wallet.BillYearMonthList
import com.netease.kol.vo.wallet.RequestBindBankCard
import com.netease.kol.vo.wallet.RequestSmsCode
import com.netease.kol.vo.wallet.RequestUserAccreditDetail
import com.netease.kol.vo.wallet.RequestUserBillDetail
import com.netease.kol.vo.wallet.SmsCodeResultBean
import com.netease.kol.vo.wallet.UserAccreditDetailBean
import com.netease.kol.vo.wallet.UserAccreditList
import com.netease.kol.vo.wallet.UserAuthorizeRequestBean
import com.netease.kol.vo.wallet.UserBillDetail
import com.netease.kol.vo.wallet.UserBillListItemBean
import com.netease.kol.vo.wallet.UserHistoryBillBean
import com.netease.kol.vo.wallet.UserWalletBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.GsonHolder

import com.google.gson.JsonObject

import kotlinx.coroutines.launch

class IncomeCenterVM : BaseViewModel() {

    val userAccreditList = MutableLiveData<UserAccreditList>() // 授权项内容

    val userAccreditDetail = MutableLiveData<UserAccreditDetailBean>() // 授权项详细

    val smsCodeResult = MutableLiveData<SmsCodeResultBean>()

    /**
     * Only getBankSmsCode's failure sets this, always to true, and nothing here resets it.
     */
    val smsCodeFailed = MutableLiveData<Boolean>()

    val bindBankCardResult = MutableLiveData<Int>()

    /**
     * Only bindBankCard forwards its failure here; the other requests ignore their failures.
     */
    val netError = MutableLiveData<NetFailResponse>()

    val userAuthResult = MutableLiveData<Int>()

    val walletData = MutableLiveData<UserWalletBean>()

    val billList = MutableLiveData<List<UserBillListItemBean>>()

    val billDetail = MutableLiveData<UserBillDetail>()

    /**
     * Filled with a Gson array of BillYearMonthList by queryUserHistoryBill and keeps its initial
     * value until that request succeeds.
     */
    var billMonthJson = "" // 有账单月份 json


    //查询授权详情
    fun queryUserAuthDetail(type : Int, needShowActual : Boolean){
        viewModelScope.launch {
            // The failure callback is empty, so a failed request leaves userAccreditDetail at its
            // previous value.
            fetchNetRequest({api.getUserAccreditDetail(RequestUserAccreditDetail(type,needShowActual))},{ userAccreditDetail.value = it},{},true)
        }
    }

    //获取用户所有授权项及状态列表
    fun queryUserAccreditList(){
        viewModelScope.launch {
            fetchNetRequest({api.getUserAccreditList()},{ userAccreditList.value = it},{},false)
        }
    }

    //实名认证
    fun userAuthNameOrTax(type : Int, realName : String?, paperType : Int?, idCard : String?){
        viewModelScope.launch {
            fetchNetRequest({api.autonymOrTaxAccredit(UserAuthorizeRequestBean(type,realName,paperType,idCard))},{ userAuthResult.value = it},{}, false)
        }
    }

    //查历史账单
    fun queryUserHistoryBill(){
        viewModelScope.launch {
            fetchNetRequest({
                // The request body is an empty JSON object.
                api.queryUserBillList(JsonObject())
            }, {
                // A bill is grouped by the first seven characters of billBelongTime, or by the
                // whole string if it is shorter; a null time uses the empty-string key.
                val monthMap = mutableMapOf<String, ArrayList<UserHistoryBillBean>>() // key 是账单所属年月
                it.forEach { bill ->
                    val month = bill.billBelongTime?.let { if (it.length >= 7) it.substring(0, 7) else it }.orEmpty()
                    monthMap.getOrPut(month) { ArrayList() }.add(bill)
                }
                // The comparator sorts months oldest first, and asReversed gives a reversed view
                // of that list, so the newest month comes first.
                val sortedList = monthMap.toList().sortedWith(BillMonthComparator())
                val result = sortedList.asReversed()

                val billListItemBeans = mutableListOf<UserBillListItemBean>()
                // This list only receives months whose year and month both parsed to positive
                // numbers.
                var monthList = mutableListOf<Pair<Int, Int>>() // <year, month>
                result.forEach { (month, list) ->
                    val yearMonth = month.split("-")
                    var year = 0
                    var onlyM = 0
                    if (yearMonth.size > 1) {
                        year = yearMonth[0].toInt()
                        // For example, the key "2023-05" gives year 2023 and "05", which loses its
                        // leading zero and becomes 5.
                        onlyM = if (yearMonth[1].startsWith("0") && yearMonth[1].length > 1) {
                            yearMonth[1].substring(1).toInt() // 去掉 0
                        } else {
                            yearMonth[1].toInt()
                        }
                    }
                    // A key with no dash still gets a header with year 0 and month 0 below, but it
                    // is left out of the month index.
                    if (year > 0 && onlyM > 0) {
                        monthList.add(year to onlyM)
                    }
                    // Each month adds one header item (flag true) and then one item per bill (flag
                    // false), with bills in the order the server returned them.
                    billListItemBeans.add(UserBillListItemBean(year, onlyM, true))
                    list.forEach { data ->
                        billListItemBeans.add(UserBillListItemBean(year, onlyM, false, data))
                    }
                }

                // 有账单月份 json处理
                val monthObjMap = mutableMapOf<Int, MutableList<Pair<Int, Int>>>()
                // mutableMapOf keeps insertion order, so years and the months within each year
                // stay newest first.
                monthList.forEach { pair ->
                    monthObjMap.getOrPut(pair.first) { mutableListOf() }.add(pair)
                }
                val tempBillYearMonthList = mutableListOf<BillYearMonthList>()
                monthObjMap.forEach { (year, months) ->
                    tempBillYearMonthList.add(BillYearMonthList(year, months.map { BillMonthText(it.second) }))
                }
                // For example, bills in 2023-05, 2023-03 and 2022-12 give two entries: 2023 with
                // months 5 and 3, and 2022 with month 12.
                billMonthJson = GsonHolder.gson.toJson(tempBillYearMonthList)

                // 账单列表
                billList.value = billListItemBeans
            }, {
                // On failure the list is cleared to empty, while billMonthJson keeps whatever it
                // held before.
                billList.value = emptyList()
            }, false)
        }
    }

    //绑定银行卡
    fun bindBankCard(quickPayId : String, phone : String, cardNum : String, optType : Int, smsCode : String){
        viewModelScope.launch {
            // The request receives smsCode before optType, an order that differs from this
            // method's parameters.
            fetchNetRequest({api.signBank(RequestBindBankCard(quickPayId,phone,cardNum,smsCode,optType))},{ bindBankCardResult.value = it},{
                netError.value = it
            }, true)
        }
    }

    //我的钱包
    fun queryUserWalletData(){
        viewModelScope.launch {
            // Failures are ignored, so walletData keeps its previous value.
            fetchNetRequest({api.queryUserBillPanel(JsonObject())},{ walletData.value = it},{}, false)
        }
    }
    // 获取验证码
    fun getBankSmsCode(phone: String, cardNum: String) {
        viewModelScope.launch {
            // A success publishes the server's result, and a failure only raises the smsCodeFailed
            // flag.
            fetchNetRequest({api.sendBankCode(RequestSmsCode(phone, cardNum))},
                { smsCodeResult.value = it },
                { smsCodeFailed.value = true }, false)
        }
    }

    // 查询历史账单详情
    fun queryUserHistoryBillDetail(id: Long) {
        viewModelScope.launch {
            // The empty failure callback leaves billDetail showing the previously loaded bill.
            fetchNetRequest({api.queryUserRewardDetail(RequestUserBillDetail(id))},
                { billDetail.value = it },
                { }, false)
        }
    }


}
