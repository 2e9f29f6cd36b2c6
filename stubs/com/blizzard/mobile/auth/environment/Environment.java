// Stand-in for the Battle.net auth SDK's region settings (com.blizzard.mobile.auth.environment.Environment).
package com.blizzard.mobile.auth.environment;

public class Environment {
    private final String loginUrl;
    private final String accountCreationUrl;
    private final EnvironmentType environmentType;

    private Environment(Builder builder) {
        this.loginUrl = builder.loginUrl;
        this.accountCreationUrl = builder.accountCreationUrl;
        this.environmentType = builder.environmentType;
    }

    public static class Builder {
        private String loginUrl;
        private String accountCreationUrl;
        private EnvironmentType environmentType;

        public Builder setLoginUrl(String loginUrl) {
            this.loginUrl = loginUrl;
            return this;
        }

        public Builder setAccountCreationUrl(String accountCreationUrl) {
            this.accountCreationUrl = accountCreationUrl;
            return this;
        }

        public Builder setEnvironmentType(EnvironmentType environmentType) {
            this.environmentType = environmentType;
            return this;
        }

        public Environment build() {
            return new Environment(this);
        }
    }
}
