/*
 * Adapts different result callbacks to one shape for the login flow: whether the wrapped callback
 * is enabled, an AuthenticationCallback to pass into login, and onFinish for ending without a
 * normal result. AuthCallbackWrapper passes the caller's AuthenticationCallback through.
 * BackgroundCallbackWrapper maps every event onto success or failure of a
 * BackgroundAuthenticationCallback. The other wrappers extend DefaultAuthCallback, whose
 * AuthenticationCallback ignores success-type events and routes failure, dialog finish, logout and
 * timeout into onFinish, where each wrapper makes its own callback's final call.
 */
package com.netease.mpay;

import com.netease.mpay.context.SdkContext;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.pay.signpay.SignPayChannelCallback;
import com.netease.mpay.realname.AgeResult;

public interface LoginCallbackWrapper {

    /**
     * True for every implementation here except BackgroundCallbackWrapper.
     */
    boolean isCallbackEnabled();

    /**
     * BackgroundCallbackWrapper and DefaultAuthCallback build a new adapter on each call;
     * AuthCallbackWrapper returns the wrapped callback itself, which may be null.
     */
    AuthenticationCallback getAuthenticationCallback();

    void onFinish(String message);



    /**
     * Does not call its callback directly on finish; it asks SdkContext to report the failure, and
     * the message is not passed on.
     */
    class AuthCallbackWrapper implements LoginCallbackWrapper {

        private final AuthenticationCallback callback;

        public AuthCallbackWrapper(AuthenticationCallback callback) {

            this.callback = callback;

        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                SdkContext.getInstance().notifyLoginFailed(callback);
            }
        }

        @Override
        public AuthenticationCallback getAuthenticationCallback() {
            return this.callback;
        }

        @Override
        public boolean isCallbackEnabled() {
            return true;
        }



    }

    /**
     * Maps every login event onto the two outcomes of a BackgroundAuthenticationCallback.
     */
    class BackgroundCallbackWrapper implements LoginCallbackWrapper {
        private final BackgroundAuthenticationCallback callback;

        public BackgroundCallbackWrapper(BackgroundAuthenticationCallback callback) {
            this.callback = callback;
        }

        @Override
        public AuthenticationCallback getAuthenticationCallback() {
            return new AuthenticationCallback() {
                @Override
                public void onLoginSuccess(User user) {
                    if (callback != null) {
                        callback.onLoginSuccess(user);
                    }
                }

                @Override
                public void onLoginFailed(int errorType, String errorMsg, LoginData data) {
                    if (callback != null) {
                        callback.onLoginFail(errorMsg);
                    }
                }

                @Override
                public void onDialogFinish() {
                    if (callback != null) {
                        callback.onLoginFail("");
                    }
                }

                // Informational events, like onAASLeftTime below, produce no outcome.
                @Override
                public void onCheckResult(boolean guest, boolean realName) {

                }

                @Override
                public void onRealNameVerified() {
                    if (callback != null) {
                        callback.onLoginFail("");
                    }
                }

                @Override
                public void onLogout(String uin, boolean isFinish) {
                    if (callback != null) {
                        callback.onLoginFail("");
                    }
                }

                @Override
                public void onAASLeftTime(boolean enough, long leftMinutes) {

                }

                @Override
                public void onReachAASTimeout() {
                    if (callback != null) {
                        callback.onLoginFail("");
                    }
                }

                @Override
                public void onGuestBindSuccess(User user) {
                    if (callback != null) {
                        callback.onLoginSuccess(user);
                    }
                }
            };
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onLoginFail(message);
            }
        }

        @Override
        public boolean isCallbackEnabled() {
            return false;
        }



    }

    /**
     * Reports the fixed code 4 with USER_CANCEL whatever the message is.
     */
    class PaymentCallbackWrapper extends DefaultAuthCallback {

        private PaymentCallback callback;

        public PaymentCallbackWrapper(PaymentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onFinish(4, PaymentResult.USER_CANCEL);
            }
        }
    }

    /**
     * Reports the fixed code 999 on any finish.
     */
    class QrCodeCallbackWrapper extends DefaultAuthCallback {

        private QrCodeScannerCallback callback;

        public QrCodeCallbackWrapper(QrCodeScannerCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onFinish(999);
            }
        }
    }


    /**
     * Reports code 2 with "NETWORK_ERROR" on any finish, whatever the cause.
     */
    class UserTicketCallbackWrapper extends DefaultAuthCallback{

        private UserTicketCallback callback;

        public UserTicketCallbackWrapper(UserTicketCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onFailure(2, "NETWORK_ERROR");
            }
        }

    }


    /**
     * Reports the fixed code 999 on any finish.
     */
    class SetRealnameCallbackWrapper extends DefaultAuthCallback {

        private SetRealnameCallback callback;

        public SetRealnameCallbackWrapper(SetRealnameCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onFinish(999);
            }
        }
    }

    /**
     * The only DefaultAuthCallback subclass here that passes the message on, with the
     * network-error age result.
     */
    class RealnameAgeCallbackWrapper extends DefaultAuthCallback {

        private RealnameDetectAgeCallback callback;

        public RealnameAgeCallbackWrapper(RealnameDetectAgeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onError(AgeResult.RESULT_NETWORK_ERROR, message);
            }
        }
    }


    /**
     * On finish it reports a User built from the name and info given at construction instead of a
     * failure.
     */
    class MobileBindCallbackWrapper extends DefaultAuthCallback {

        private String name;
        private AccountInfo info;
        private MobileBindCallback callback;

        public MobileBindCallbackWrapper(String name, AccountInfo info, MobileBindCallback callback) {
            this.name = name;
            this.info = info;
            this.callback = callback;
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onFinish(new User(name, info));
            }
        }
    }

    /**
     * Any finish is reported as an exit.
     */
    class ExitCallbackWrapper extends DefaultAuthCallback {

        private ExitCallback callback;
        public ExitCallbackWrapper(ExitCallback callback){
            this.callback = callback;
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onExit();
            }
        }
    }

    /**
     * Reports the fixed code 2 on any finish.
     */
    class SignPayCallbackWrapper extends DefaultAuthCallback {

        private SignPayChannelCallback callback;

        public SignPayCallbackWrapper(SignPayChannelCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFinish(String message) {
            if (callback != null) {
                callback.onFinish(2);
            }
        }
    }


    /**
     * Base for wrappers that only need a terminal notification; subclasses supply onFinish.
     */
    abstract class DefaultAuthCallback implements LoginCallbackWrapper {
        @Override
        public boolean isCallbackEnabled() {
            return true;
        }

        @Override
        public AuthenticationCallback getAuthenticationCallback() {
            return new AuthenticationCallback() {
                @Override
                public void onLoginSuccess(User user) {

                }

                @Override
                public void onCheckResult(boolean guest, boolean realName) {

                }

                @Override
                public void onRealNameVerified() {

                }

                @Override
                public void onLoginFailed(int errorType, String errorMsg, LoginData data) {
                    // errorType and data are dropped, and only the message goes to onFinish.
                    DefaultAuthCallback.this.onFinish(errorMsg);
                }

                @Override
                public void onDialogFinish() {
                    DefaultAuthCallback.this.onFinish("");
                }

                @Override
                public void onLogout(String uin, boolean isFinish) {
                    DefaultAuthCallback.this.onFinish("");
                }

                @Override
                public void onAASLeftTime(boolean enough, long leftMinutes) {

                }

                @Override
                public void onReachAASTimeout() {
                    DefaultAuthCallback.this.onFinish("");
                }

                @Override
                public void onGuestBindSuccess(User user) {

                }
            };
        }
    }
}
