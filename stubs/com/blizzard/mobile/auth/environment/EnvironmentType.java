// Stand-in for the Battle.net auth SDK's region type (com.blizzard.mobile.auth.environment.EnvironmentType).
package com.blizzard.mobile.auth.environment;

public final class EnvironmentType {
    private final String value;

    private EnvironmentType(String value) {
        this.value = value;
    }

    public static EnvironmentType fromString(String value) {
        return new EnvironmentType(value);
    }

    public String getValue() {
        return value;
    }
}
