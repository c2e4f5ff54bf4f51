/*
 * Names the loader this build targets; getCurrentTarget always returns the fixed string "forge".
 */
package architectury_inject_creeperinsurance1211_common_1f3cf3b924d94b5da1a6c8ba074764ca_ef4d3245171d1770b13dd3251f0235d514605d6a463b41372a37ac5c8f80e928creeperinsurancecommon1211100devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "forge";
    }

}
