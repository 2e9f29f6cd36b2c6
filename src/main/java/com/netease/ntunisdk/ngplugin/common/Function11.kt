package com.netease.ntunisdk.ngplugin.common

/**
 * 十一个参数的函数接口
 * 用于定义接受十一个参数并返回一个结果的函数类型
 */
interface Function11<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, out R> :
    ResultCallback7<R> {

    /**
     * 执行函数体
     * @param p1 第一个参数
     * @param p2 第二个参数
     * @param p3 第三个参数
     * @param p4 第四个参数
     * @param p5 第五个参数
     * @param p6 第六个参数
     * @param p7 第七个参数
     * @param p8 第八个参数
     * @param p9 第九个参数
     * @param p10 第十个参数
     * @param p11 第十一个参数
     * @return 函数的返回结果
     */
    operator fun invoke(
        p1: P1,
        p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11
    ): R
}
