package com.netease.kol.vo.lotterydraw

/**
 * 奖券兑奖信息
 */

data class LotteryPrizeInfo(
    val addressId: Long?, //收货地址id（如果奖品需要寄送，可选）
    val chooseAddr: String?, //选择的地址地区信息
    val createTime: Long?, //创建时间
    val detailAddr: String?, //详细的地址信息
    val exchangeCode: String?,  // 兑奖码
    val gameId: String?,  // 游戏id
    val id: Long,
    val mobile: String?,  // 手机号码
    val platformCode: String?, // 兑换码
    val realName: String?,
    val rewardIconImg: String?, // 图片
    val rewardName: String?,// 礼品名字
    val rewardNum: Int?, // 数量
    val rewardType: Int?, // 1 关联游戏
    val rewardId: Long?, // 礼品ID
    val sendMethod: String?, // 1：直接兑换 2：线下领取  兑换方式（链接兑换，线下兑换），如果是快递则不是必填
    val sendStatus: Int?,// 5 兑换成功/邮费已支付 6：奖品已发放 7：待用户填写收货地址 8：预告奖品
    val taskId: Long?,
    val userId: Long?, // 用户ID
)
