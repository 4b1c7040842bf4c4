package com.dravitro.cufa.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String helpers: null-safe parsing, md5 and the request auth key, count abbreviations
 * (万 / w / 亿), the input checks of the account screens and the unix-time texts.
 * Unix times from the backend are in seconds.
 */
public class StringUtil {

    /**
     * The app key that CommonParInterceptor sends as "appkey"; the auth key signs the time with it.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");
    /** Letters, digits and underscore, with no blank, 6 to 16 long. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9_]{6,16}$");
    /** A user name starts with a letter, then letters, digits or underscore, 4 to 16 long. */
    private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{3,15}$");
    /** A real name is 2 to 15 Chinese characters, "·" allowed between parts. */
    private static final Pattern REAL_NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");

    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null becomes "", anything else is returned unchanged.
     */
    public static String formatNullString(String str) {
        return str == null ? "" : str;
    }

    public static int parseInt(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(str.trim());
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    public static long parseLong(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(str.trim());
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    public static double parseDouble(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes (32 characters); null is hashed as "".
     */
    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(formatNullString(str).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                int v = b & 0xff;
                if (v < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * The authKey sent with every request beside "time": md5 of the time (unix seconds, as sent)
     * followed by the app key. The server recomputes it from the two fields.
     */
    public static String genAutherKeyFromTime(String time) {
        return md5(formatNullString(time) + APP_KEY);
    }

    // ---------------------------------------------------------------- counts

    /**
     * 0 to 9999 stay as they are; from 10000 one decimal (cut, not rounded) and "万":
     * 12345 gives "1.2万", 10000 gives "1万".
     */
    public static String changeTenThousand(long num) {
        return abbreviate(num, 10000L, 1, "万");
    }

    public static String changeTenThousand(String num) {
        if (isEmpty(num)) {
            return "0";
        }
        if (!isNumber(num)) {
            return num;
        }
        return changeTenThousand(parseLong(num));
    }

    /**
     * As changeTenThousand with "w": 12345 gives "1.2w".
     */
    public static String changeTenThousand2w(long num) {
        return abbreviate(num, 10000L, 1, "w");
    }

    public static String changeTenThousand2w(String num) {
        if (isEmpty(num)) {
            return "0";
        }
        if (!isNumber(num)) {
            return num;
        }
        return changeTenThousand2w(parseLong(num));
    }

    /**
     * Balances: two decimals (cut) and "w" from 10000: 123456 gives "12.34w".
     */
    public static String changeTenThousand2wNew(long num) {
        return abbreviate(num, 10000L, 2, "w");
    }

    public static String changeTenThousand2wNew(String num) {
        if (isEmpty(num)) {
            return "0";
        }
        if (!isNumber(num)) {
            return num;
        }
        return changeTenThousand2wNew(parseLong(num));
    }

    /**
     * From 100000000 one decimal and "亿" (123456789 gives "1.2亿"); below that as
     * changeTenThousand.
     */
    public static String changeTenThousandHundredMillion(long num) {
        if (Math.abs(num) >= 100000000L) {
            return abbreviate(num, 100000000L, 1, "亿");
        }
        return changeTenThousand(num);
    }

    public static String changeTenThousandHundredMillion(String num) {
        if (isEmpty(num)) {
            return "0";
        }
        if (!isNumber(num)) {
            return num;
        }
        return changeTenThousandHundredMillion(parseLong(num));
    }

    private static boolean isNumber(String num) {
        try {
            Double.parseDouble(num.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String abbreviate(long num, long unit, int scale, String suffix) {
        if (Math.abs(num) < unit) {
            return String.valueOf(num);
        }
        BigDecimal value = new BigDecimal(num).divide(new BigDecimal(unit), scale, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString() + suffix;
    }

    // ---------------------------------------------------------------- input checks
    // Each check returns the message to show, or "" when the input passes.

    public static String checkPhone(String phone) {
        if (isEmpty(phone)) {
            return "请输入手机号";
        }
        if (!PHONE.matcher(phone).matches()) {
            return "请输入正确的手机号";
        }
        return "";
    }

    public static String checkCode(String code) {
        if (isEmpty(code)) {
            return "请输入验证码";
        }
        if (!CODE.matcher(code).matches()) {
            return "请输入正确的验证码";
        }
        return "";
    }

    public static String checkPassword(String password) {
        return checkPasswordRule(password, "请输入密码");
    }

    public static String checkOldPassword(String password) {
        return checkPasswordRule(password, "请输入原密码");
    }

    /**
     * The repeated password of a registration form.
     */
    public static String checkNewPassword(String password) {
        return checkPasswordRule(password, "请再次输入密码");
    }

    public static String checkTwoPassword(String password, String rePassword) {
        if (!TextUtils.equals(password, rePassword)) {
            return "两次输入的密码不一致";
        }
        return "";
    }

    /**
     * The new password, then its repetition, then whether both match.
     */
    public static String checkReNewPassword(String newPassword, String reNewPassword) {
        String msg = checkPasswordRule(newPassword, "请输入新密码");
        if (!msg.isEmpty()) {
            return msg;
        }
        msg = checkPasswordRule(reNewPassword, "请再次输入新密码");
        if (!msg.isEmpty()) {
            return msg;
        }
        return checkTwoPassword(newPassword, reNewPassword);
    }

    private static String checkPasswordRule(String password, String emptyMessage) {
        if (password == null || password.length() == 0) {
            return emptyMessage;
        }
        if (password.length() < 6 || password.length() > 16) {
            return "密码长度为6-16位";
        }
        if (!PASSWORD.matcher(password).matches()) {
            return "密码只能由字母、数字或下划线组成";
        }
        return "";
    }

    /**
     * A user name for registration.
     */
    public static String checkName(String name) {
        if (isEmpty(name)) {
            return "请输入用户名";
        }
        if (name.length() < 4 || name.length() > 16) {
            return "用户名长度为4-16位";
        }
        if (!USER_NAME.matcher(name).matches()) {
            return "用户名须以字母开头，只能包含字母、数字或下划线";
        }
        return "";
    }

    /**
     * The login field takes a phone number or a user name.
     */
    public static String checkPhoneOrName(String phoneOrName) {
        if (isEmpty(phoneOrName)) {
            return "请输入手机号/用户名";
        }
        if (PHONE.matcher(phoneOrName).matches() || USER_NAME.matcher(phoneOrName).matches()) {
            return "";
        }
        return "请输入正确的手机号/用户名";
    }

    /**
     * A nickname: 2 to 16 characters, no blanks.
     */
    public static String checkNewName(String name) {
        if (isEmpty(name)) {
            return "请输入昵称";
        }
        if (name.length() < 2 || name.length() > 16) {
            return "昵称长度为2-16个字符";
        }
        if (name.contains(" ")) {
            return "昵称不能包含空格";
        }
        return "";
    }

    public static String checkRealName(String name) {
        if (isEmpty(name)) {
            return "请输入真实姓名";
        }
        if (name.length() < 2 || name.length() > 15 || !REAL_NAME.matcher(name).matches()) {
            return "请输入正确的真实姓名";
        }
        return "";
    }

    // ---------------------------------------------------------------- dates (unix seconds)

    /**
     * The unix time (seconds) in the given pattern, e.g. getMatchDate(1577934000, "HH:mm").
     */
    public static String getMatchDate(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public static String getMatchDate(String seconds, String pattern) {
        if (isEmpty(seconds)) {
            return "";
        }
        return getMatchDate(parseLong(seconds), pattern);
    }

    /**
     * "昨天", "今天" or "明天" for those days, otherwise the date in the given pattern.
     */
    public static String getMatchYTDate(long seconds, String pattern) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000L);
        int diff = dayDiff(day, Calendar.getInstance());
        if (diff == 0) {
            return "今天";
        } else if (diff == -1) {
            return "昨天";
        } else if (diff == 1) {
            return "明天";
        }
        return getMatchDate(seconds, pattern);
    }

    public static String getMatchYTDate(String seconds, String pattern) {
        if (isEmpty(seconds)) {
            return "";
        }
        return getMatchYTDate(parseLong(seconds), pattern);
    }

    /**
     * Whole days from now to day (negative in the past).
     */
    static int dayDiff(Calendar day, Calendar now) {
        Calendar a = (Calendar) day.clone();
        Calendar b = (Calendar) now.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((a.getTimeInMillis() - b.getTimeInMillis()) / (24 * 3600 * 1000.0));
    }

    /**
     * The full date of a unix time (seconds): "yyyy-MM-dd HH:mm".
     */
    public static String getSpecificDate(long seconds) {
        return getMatchDate(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * A unix time (seconds) as "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(long seconds) {
        return getMatchDate(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String stampToDate(String seconds) {
        if (isEmpty(seconds)) {
            return "";
        }
        return stampToDate(parseLong(seconds));
    }

    /**
     * Parses a date text with the pattern to epoch milliseconds; 0 if it does not parse.
     */
    public static long stampToLong(String date, String pattern) {
        if (isEmpty(date)) {
            return 0;
        }
        try {
            Date d = new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String currentData() {
        return currentTime("yyyy-MM-dd");
    }

    /**
     * Now in the given pattern, e.g. currentTime("yyyy").
     */
    public static String currentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour: 75 gives "01:15".
     */
    public static String secToTime(double seconds) {
        long total = (long) seconds;
        if (total <= 0) {
            return "00:00";
        }
        long hour = total / 3600;
        long minute = total % 3600 / 60;
        long second = total % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    public static String secToTime(String seconds) {
        return secToTime(parseDouble(seconds));
    }

    // ---------------------------------------------------------------- text

    /**
     * Copies text to the clipboard and tells the user.
     */
    public static void copyUrl(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("Label", text));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * text in the colour given as "#RRGGBB", to append to a TextView.
     */
    public static SpannableString buildColorString(String text, String color) {
        SpannableString span = new SpannableString(formatNullString(text));
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
