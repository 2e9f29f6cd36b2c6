// Stand-in for the aggregate pay SDK's result com.netease.nepaggregate.sdk.open.NEPAggregatePayResult
// (external SDK, served by no registry): a pay code with its code and description.
package com.netease.nepaggregate.sdk.open;

public class NEPAggregatePayResult {
    public final PayCode code;

    public NEPAggregatePayResult(PayCode code) {
        this.code = code;
    }

    public enum PayCode {
        SUCCESS("0", "success"),
        CANCEL("-2", "cancel");

        private final String payCode;
        private final String payDesc;

        PayCode(String payCode, String payDesc) {
            this.payCode = payCode;
            this.payDesc = payDesc;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getPayDesc() {
            return payDesc;
        }
    }
}
