// Stand-in for the calendar view library's month pager (com.haibin.calendarview.MonthViewPager):
// one page per month of the range, page 0 being month U of year S.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {
    public e a;
    /** Page count. */
    public int ooOOoo;
    /** While true, notifyDataSetChanged rebuilds every page. */
    public boolean oooooO;
    /** True while a page change comes from code rather than a swipe. */
    public boolean h;
    /** The folding parent, when the calendar sits in one. */
    public CalendarLayout e;

    MonthViewPager(Context context, e delegate) {
        super(context);
        a = delegate;
        ooOOoo = delegate.monthCount();
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int total = a.U - 1 + position;
                int year = a.S + total / 12;
                int month = total % 12 + 1;
                if (a.monthChangeListener != null) a.monthChangeListener.onMonthChange(year, month);
                h = false;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(a.itemHeight * 6, MeasureSpec.EXACTLY));
    }

    /** Hands the current selection to every built page and redraws them. */
    public void oooOoo() {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child instanceof BaseMonthView) {
                ((BaseMonthView) child).setSelectedCalendar(a.m0);
                child.invalidate();
            }
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return ooOOoo;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return oooooO ? POSITION_NONE : super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int total = a.U - 1 + position;
            BaseMonthView view = new DefaultMonthView(getContext());
            view.setup(a, a.S + total / 12, total % 12 + 1);
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
