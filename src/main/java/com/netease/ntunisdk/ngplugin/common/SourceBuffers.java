/*
 * Collects static helpers: recursive file deletion, toasts placed near the top of the screen, date
 * and duration formatting, expiry and seven-day checks, stream reading, query-string building, and
 * list helpers. The helpers do not depend on each other. The toast methods all read
 * AppContextProvider.getAppContext() and fail through ParamChecks.throwUninitialized when it is
 * unset. Checked exceptions from stream reading, closing and URL encoding are rethrown unchecked
 * through sneakyThrow. The date formatters build a new SimpleDateFormat on each call and use the
 * default time zone and locale.
 */
package com.netease.ntunisdk.ngplugin.common;
import io.sentry.ISentryLifecycleToken;
import okio.Timeout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.kolcommon.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Socket;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

public final class SourceBuffers{

    /**
     * Deletes every regular file under file that is not excluded. Directories are only
     * descended into and are left in place, and an excluded directory's whole subtree is kept.
     */
    public static final void deleteRecursively(File file, Collection excluded) {
        if (!excluded.contains(file)) {
            if (file.isDirectory()) {
                // listFiles returns null when the directory cannot be read, and such a directory
                // is skipped without error.
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        ParamChecks.checkNotNullWithState(child, "it");
                        deleteRecursively(child, excluded);
                    }
                }
                return;
            }
            // delete reports failure only through its boolean result, which is not checked here.
            file.delete();
        }
    }


    /**
     * Throws through throwUninitializedPropertyAccess if AppContextProvider.getAppContext() is not set. The
     * toast is returned unshown.
     */
    public static Toast makeToast(String text, int duration) {
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            ParamChecks.throwUninitialized("mAppContext");
            // throw null only ends the branch for the compiler; if throwUninitialized ever
            // returned, a NullPointerException would be thrown instead.
            throw null;
        }
        Toast toast = Toast.makeText(context, null, duration);
        toast.setText(text);
        // getDimension converts dp_96 to pixels for the current density, and the cast truncates
        // any fraction, so at density 2.75 the offset is 264.
        int dp_96 = R.dimen.dp_96;
        Context context1 = AppContextProvider.getAppContext();
        if (context1 == null) {
            ParamChecks.throwUninitialized("mAppContext");
            throw null;
        }
        // The toast sits dp_96 below the top edge.
        toast.setGravity(Gravity.TOP, 0, (int)context1.getResources().getDimension(dp_96));
        return toast;
    }


    public static boolean isExpired(String endTime) {
        boolean bRet = false;
        Date endData = null;
        try {
            // The pattern parses to local midnight at the start of the given day. The current time
            // is after that for the whole end day, so the method already returns true on that day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            endData = format.parse(endTime);
        } catch (Exception e) {
            try {
                // An unparseable or null endTime falls back to the current moment. The result then
                // depends on whether the clock advances before nowDate is taken.
                endData = new Date();
            } catch (Exception ea) {
                ea.printStackTrace();
                return bRet;
            }
        }

        try {
            Date nowDate = new Date();
            if (nowDate.after(endData)){
                bRet = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return bRet;
    }

    /**
     * 判断时间戳时间在七天内
     */
    public static boolean isWithinWeek(long timeStamp) {
        boolean isWithIn = false;
        // 7 * 24 * 60 * 60 * 1000 is 604,800,000, which still fits in an int before it is widened
        // to long.
        long SEVEN_DAY = 7 * 24 * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // Any timestamp in the future also counts as within the week, and so does one exactly
        // seven days old.
        if (timeStamp + SEVEN_DAY >= now) {
            isWithIn = true;
        }
        return isWithIn;
    }   


    /**
     * Accumulates values without allocating a list for one element. null gives element alone, an
     * ArrayList has element appended in place, and any other value is paired with element in a new
     * list.
     * A lone value that is itself an ArrayList is treated as the list.
     */
    public static final Object appendToList(Object accumulated, Object element) {
        Object result;
        // With both arguments null the result is null, so the next call starts the accumulation
        // again.
        if (accumulated == null) {
            result = element;
        } else if (accumulated instanceof ArrayList) {
            ((ArrayList) accumulated).add(element);
            result = accumulated;
        } else {
            ArrayList list = new ArrayList(4);
            list.add(accumulated);
            list.add(element);
            result = list;
        }
        return result;
    }

    public static void showToastWithIcon(String text, int iconType) {
        int[] iconTypes = {iconType};
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            ParamChecks.throwUninitialized("mAppContext");
            throw null;
        }
        // The toast is made before the try, so if building the custom view fails, a plain text
        // toast still shows at the default position.
        final Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        try{
            final Context ctx = AppContextProvider.getAppContext();
            if (ctx == null) {
                ParamChecks.throwUninitialized("mAppContext");
                throw null;
            }
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int layoutId = R.layout.kol_toast;
            View view = inflater.inflate(layoutId, null);
            TextView textView = view.findViewById(R.id.tv_text);
            textView.setText(text);
            ImageView imageView = view.findViewById(R.id.iv_icon);
            imageView.setVisibility(View.VISIBLE);
            // Types 0 to 3 pick an icon. Any other value leaves the image view visible with only
            // what the layout itself provides.
            switch (iconTypes[0]) {
                case 0:
                    imageView.setImageResource(R.mipmap.toast_success);
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.shibai_20);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.ic_success_arrow_green);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.ic_toast_warn);
                    break;
            }

            int dimenId = R.dimen.dp_96;
            Context gravityContext = AppContextProvider.getAppContext();
            if (gravityContext == null) {
                ParamChecks.throwUninitialized("mAppContext");
                throw null;
            }
            toast.setGravity(Gravity.TOP, 0, (int) gravityContext.getResources().getDimension(dimenId));

            // setView replaces the default toast view, so the displayed text comes from tv_text.
            toast.setView(view);
        } catch (Exception e) {
            // Only the exception message is reported, and the toast is still shown afterwards.
            LogUtil.errorAndReport("initToast: ", e.getMessage());
        }

        toast.show();
    }


    public static void showToast(String text) {
        // Shows a short toast at the top offset set by makeToast.
        Toast toast = makeToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }

    

    
    
    public static String formatSlashDate(long aLongStartTime) {

        String date = null;

        Date longtime = new Date(aLongStartTime);
        Calendar stime = new GregorianCalendar();
        stime.setTime(longtime);
        // MM and dd are zero-padded. The Calendar round trip yields the same instant that was
        // passed in.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        date = formatter.format(stime.getTime());

        return date;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatChineseDateTime(long aLongStartTime) {

        // If formatting throws, the raw millisecond value is returned as text.
        String date = String.valueOf(aLongStartTime);
        try {
            Date longtime = new Date(aLongStartTime);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            date = formatter.format(longtime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String formatDate(long aLongStartTime) {
        String date = null;

        Date longtime = new Date(aLongStartTime);
        Calendar stime = new GregorianCalendar();
        stime.setTime(longtime);
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        date = formatter.format(stime.getTime());
        return date;
    }

    public static String formatShortDate(long aLongStartTime) {

        String date = null;

        Date longtime = new Date(aLongStartTime);
        Calendar stime = new GregorianCalendar();
        stime.setTime(longtime);
        // M and d are not zero-padded, so month three and day five print as 3 and 5.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-d");
        date = formatter.format(stime.getTime());

        return date;
    }

    
    public static byte[] readBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Reads in 16 KiB chunks until read returns -1. The stream is not closed here, so the
            // caller remains responsible for closing it.
            byte[] buffer = new byte[16 *1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            return outputStream.toByteArray();
        } catch (Throwable t) {
            // An IOException is rethrown unchecked, so callers can receive it even though the
            // method declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * A null closeable does nothing. With no primary error, a close failure propagates. Otherwise
     * it is added as suppressed to cause so cause is not masked.
     */
    public static final void closeFinally(Throwable cause, ISentryLifecycleToken closeable) {
        try {
            if (closeable == null) {
                return;
            }
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeException) {
                cause.addSuppressed(closeException);
            }
        } catch (Throwable error) {
            // A close failure with no primary cause reaches this catch and is rethrown without
            // being declared.
            throw sneakyThrow(error);
        }
    }

    public static String buildQueryString(ArrayList<NameValuePair> params) throws java.io.UnsupportedEncodingException {
        try {
            StringBuilder result = new StringBuilder();
            // Pairs are joined by & in list order and encoded as UTF-8, so a space becomes +. An
            // empty list gives an empty string.
            for (int i = 0; i < params.size(); i ++) {
                NameValuePair param = params.get(i);
                if (i != 0) {
                    result.append("&");
                }

                // A pair with a null name or value writes nothing but keeps its separator, so a=1,
                // then a null pair, then b=2 gives a=1&&b=2.
                if (param.getName() != null && param.getValue() != null) {
                    result.append(URLEncoder.encode(param.getName(), "UTF-8"));
                    result.append("=");
                    result.append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }

            }
            return result.toString();
        } catch(Throwable t){
            throw sneakyThrow(t);
        }


    }

    
    public static String formatDotDate(long aLongStartTime) {

        String date = null;

        Date longtime = new Date(aLongStartTime);
        Calendar stime = new GregorianCalendar();
        stime.setTime(longtime);
        // Prints the month and day without padding, separated by dots.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.M.d");
        date = formatter.format(stime.getTime());

        return date;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatChineseDate(long aLongStartTime) {

        String date = String.valueOf(aLongStartTime);
        try {
            Date longtime = new Date(aLongStartTime);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            date = formatter.format(longtime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String formatDateIfTimestamp(String s) {
        boolean result = false;
        try {
            // Any BigDecimal literal counts as a timestamp, including a sign, a fraction or an
            // exponent. A null or non-numeric s is returned unchanged.
            BigDecimal bigDecimal = new BigDecimal(s);
            bigDecimal.toString();
            result = true;
        } catch (Exception ignored){}

        if (!result) {
            return s;
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // longValue drops the fraction, so 1500.9 is read as 1500 milliseconds.
            Date date = new Date(new BigDecimal(s).longValue());
            return format.format(date);
        }
    }

    // Day string of a time stamp, used to tell whether a stored date is today.
    public static String stampToDate3(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeStamp));
    }

    public static String formatDateMinute(long aLongStartTime) {
        String date = null;

        Date longtime = new Date(aLongStartTime);
        Calendar stime = new GregorianCalendar();
        stime.setTime(longtime);
        // HH is the 24-hour clock, so afternoon times print as 13 to 23.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        date = formatter.format(stime.getTime());
        return date;
    }

    public static String formatDateTime(long aLongStartTime) {
        String date = null;

        Date longtime = new Date(aLongStartTime);
        Calendar stime = new GregorianCalendar();
        stime.setTime(longtime);
        // Adds seconds to the pattern, and hours stay on the 24-hour clock.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = formatter.format(stime.getTime());

        return date;
    }

    public static String formatDuration(long seconds) {

        // For 3725 seconds: second is 5, total minutes 62, hour 1 and minute 2, giving 01:02:05.
        // Hours are not capped, so 360000 gives 100:00:00.
        long g_second = seconds % 60;
        long g_minute = (seconds - g_second) / 60;
        long g_hour = g_minute / 60;
        g_minute = g_minute % 60;
        String strDuration;
        String strhour;
        String strminute;
        String strsecond;
        if (g_hour < 10) {
            strhour = "0" + g_hour;
        } else {
            strhour = String.valueOf(g_hour);
        }
        if (g_minute < 10) {
            strminute = "0" + g_minute;
        } else {
            strminute = String.valueOf(g_minute);
        }
        if (g_second < 10) {
            strsecond = "0" + g_second;
        } else {
            strsecond = String.valueOf(g_second);
        }
        strDuration = strhour + ":" + strminute + ":" + strsecond;
        return strDuration;
    }

    public static String formatMinuteSecond(long seconds) {

        long g_second = seconds % 60;
        long g_minute = (seconds - g_second) / 60;

        // Hours are discarded, so 3725 seconds gives 02:05.
        g_minute = g_minute % 60;


        String strDuration;
        String strminute;
        String strsecond;

        if (g_minute < 10) {
            strminute = "0" + g_minute;
        } else {
            strminute = String.valueOf(g_minute);
        }
        if (g_second < 10) {
            strsecond = "0" + g_second;
        } else {
            strsecond = String.valueOf(g_second);
        }
        strDuration = strminute + ":" + strsecond;
        return strDuration;
    }

    public static String formatElapsed(long duration){

        StringBuilder sb = new StringBuilder();
        // duration is in seconds and whole days are dropped, so 90000 seconds, which is 25 hours,
        // shows hour 1.
        long hour = (duration % (24 * 60 * 60)/ 3600 );
        long minute = (duration % 3600)/60;
        long second = (duration % 60);
        // With hours the result is HH:mm:ss, so 3725 gives 01:02:05. Without hours it is mm:ss, so
        // 125 gives 02:05 and 5 gives 00:05.
        if (hour > 0){
            if(hour <= 9){
                sb.append("0");
            }
            sb.append(hour);
            sb.append(":");
            if(minute <= 9){
                sb.append("0");
            }
            sb.append(minute);
            sb.append(":");
            if(second <= 9){
                sb.append("0");
            }
            sb.append(second);
            return sb.toString();
        } else if(minute > 0){
            if(minute<=9){
                sb.append("0");
            }
            sb.append(minute);
            sb.append(":");
            if(second <= 9){
                sb.append("0");
            }
            sb.append(second);
        } else {
            sb.append("00:");
            if(second <= 9){
                sb.append("0");
            }
            sb.append(second);
        }
        return sb.toString();
    }

    public static CopyOnWriteArrayList toCopyOnWriteList(List list) {
        ArrayList listData = new ArrayList();
        if (list != null){
            Iterator it = list.iterator();
            while (it.hasNext()){
                // Each element must be an EventProcessorAndOrder or the cast throws
                // ClassCastException, and a null element fails at getClass with a
                // NullPointerException.
                io.sentry.internal.eventprocessor.EventProcessorAndOrder processor = (io.sentry.internal.eventprocessor.EventProcessorAndOrder) it.next();
                processor.getClass();
                listData.add(processor);
            }
        }

        // A null list yields an empty result, and the copy does not follow later changes to the
        // input list.
        return new CopyOnWriteArrayList(listData);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so no throws clause is needed. Callers
        // write throw sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
