/*
 * Closed float range that is empty when start exceeds endInclusive. All empty ranges are equal and
 * hash to -1. Non-empty ranges compare by both bounds.
 */
package com.netease.ntunisdk.ngplugin.common

/**
 * 继承自 [OrderRelation].
 * 如果 [start] 值大于 [endInclusive] 时则为空的范围
 */
class ClosedFloatRange(
    /**
     * 最小可取值
     */
    override val start: kotlin.Float,
    /**
     * 最大可取值
     */
    override val endInclusive: kotlin.Float
) : OrderRelation<kotlin.Float> {

    override fun lessThanOrEquals(a: kotlin.Float, b: kotlin.Float): kotlin.Boolean = a <= b

    /**
     * 如果起始值大于结束值则默认为空的范围
     *
     * @return 为空时返回 true, 不为空时返回 false
     */
    override fun isEmpty(): kotlin.Boolean = !(start <= endInclusive)

    override fun equals(other: Any?): kotlin.Boolean {
        // A NaN bound makes start <= endInclusive false, so such a range counts as empty. For
        // example, 2f..1f equals 5f..3f because both are empty.
        return other is ClosedFloatRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
