package com.dravitro.cufa.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验: 18 位(地区码、出生日期、顺序码和校验码)或老式 15 位号码.
 */
public class Fire_IDCardVerfifyUtil {

    /** 18 位号码前 17 位的加权因子 */
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以 11 的余数对应的校验码 */
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 号码是否有效: 格式、省份码、出生日期(不晚于今天)以及 18 位号码的校验码都要对.
     */
    public static boolean validate_effective(String idcard) {
        if (idcard == null) return false;
        String id = idcard.trim().toUpperCase(Locale.ROOT);
        if (id.length() == 15) {
            if (!id.matches("\\d{15}")) return false;
            return checkProvince(id) && checkBirthday("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.matches("\\d{17}[\\dX]")) return false;
        if (!checkProvince(id) || !checkBirthday(id.substring(6, 14))) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHT[i];
        }
        return CHECK_CODE[sum % 11] == id.charAt(17);
    }

    /** 省级行政区划码 11–82 */
    private static boolean checkProvince(String id) {
        int code = Integer.parseInt(id.substring(0, 2));
        return code >= 11 && code <= 82;
    }

    /** yyyyMMdd 是真实日期, 在 1900 年之后且不晚于今天 */
    private static boolean checkBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date.after(format.parse("19000101")) && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
