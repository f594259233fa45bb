/*
 * Shows a CPU cooling screen. Running apps load on an IO thread and are shown in a list where
 * every entry starts ticked, and the CPU temperature is read once the load completes. A scan
 * animation plays and then slides away. Tapping the boost action kills the ticked apps' background
 * processes on a worker thread while a fan animation runs, then stores the time and opens the
 * result screen. apps_running and mSelectedPositions are shared: the main thread fills them, the
 * adapter renders them and the boost thread reads them.
 */
package antivirus.cleaner.security.phone.view.scan.cooler;

import android.animation.Animator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import antivirus.cleaner.security.phone.AntivirusApplication;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.databinding.ActivityCoolerBinding;
import antivirus.cleaner.security.phone.di.module.ActivityModule;
import antivirus.cleaner.security.phone.model.Application;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.utils.CpuInfoManager;
import antivirus.cleaner.security.phone.utils.UtilTouch;
import antivirus.cleaner.security.phone.view.base.BaseActivity;
import antivirus.cleaner.security.phone.view.scan.boost.RunningItem;
import antivirus.cleaner.security.phone.view.scan.result.LastActivity;
import antivirus.cleaner.security.phone.view.scan.result.ScanResultViewModel;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.sliders.SlideInRightAnimator;
import com.daimajia.androidanimations.library.sliders.SlideOutLeftAnimator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Holds two panels in one layout: rlCpuCooler1 for scanning and rlCpuCooler2 for cooling. The scan
 * panel hides when its slide-out ends, and the cooling panel appears when its slide-in starts.
 */
public class CoolerActivity extends BaseActivity<ActivityCoolerBinding,ScanResultViewModel> {

    private RecyclerView recyclerView;
    private RamBoosterAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is refilled in place rather than replaced.
     */
    private List<RunningItem> apps_running = new ArrayList<>();
    /**
     * Holds indexes into apps_running that are ticked, kept in step with each item's selected flag
     * by the click handler.
     */
    private List<Integer> mSelectedPositions = new ArrayList<>();
    private MonitorShieldService monitorShieldService;
    /**
     * Last CPU temperature read; it is shown only when above zero.
     */
    private int mTemp;

    @Inject
    SharedVariables mSharedVariables;

    private ImageView imgScanCpu;
    ImageView imgFan;
    private ArrayList<Application> removeApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(true);

        // Injection must happen before mSharedVariables is read below, or that field would still
        // be null.
        AntivirusApplication.getInstance().getAppComponent().plus(new ActivityModule(this)).inject(this);

        // Cooled recently: go straight to the result screen
        if (mSharedVariables.getDiffTimeCooler() < 100) {
            Intent intent = new Intent(this, LastActivity.class);
            intent.putExtra("requestcode", LastActivity.CODE_REQUEST_COOLER);
            intent.putExtra("text1", "Your device was cooled!");
            intent.putExtra("text2", "Thank you");
            startActivity(intent);
            finish();
            return;
        }

        // Starts on the scan panel; the cooling panel is revealed only by the slide-in after boost
        // is tapped.
        viewDataBinding.rlCpuCooler2.setVisibility(View.GONE);
        viewDataBinding.rlCpuCooler1.setVisibility(View.VISIBLE);

        animationScan();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The adapter is built over the still-empty list and is notified once the background load
        // fills it.
        adapter = new RamBoosterAdapter(this, apps_running);
        recyclerView.setAdapter(adapter);

        // Each tap toggles the tapped row in both the selection list and the item's flag.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // For example, tapping position 2 while it is ticked removes 2 and clears the
                // flag. notifyItemChanged then rebinds only that row so its checkbox follows the
                // flag.
                if (!mSelectedPositions.contains(position)) {
                    apps_running.get(position).setSelected(true);
                    mSelectedPositions.add(position);
                } else {
                    // The list holds boxed Integers, so boxing makes remove(Object) delete the
                    // value. A plain int would call remove(index) and drop whatever sits at that
                    // index.
                    mSelectedPositions.remove(Integer.valueOf(position));
                    apps_running.get(position).setSelected(false);
                }
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Loading runs on an IO thread, and results are delivered on the main thread. The list,
        // the adapter and the views are therefore only touched on the UI thread.
        Observable.create((ObservableOnSubscribe<List<RunningItem>>) e -> {
            // Emits only while the subscriber is still attached, then completes right after the
            // single list.
            if (!e.isDisposed()) {
                e.onNext(AntivirusApplication.getInstance().getRunningAppNewApi(getApplicationContext()));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<RunningItem>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<RunningItem> runningItemList) {
                // Clearing and then adding keeps the adapter's list reference valid.
                apps_running.clear();
                apps_running.addAll(runningItemList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Every loaded position starts ticked; for example, 3 apps give positions 0, 1 and
                // 2. With no apps, nothing is ticked and the count text keeps its layout value.
                int appCount = apps_running.size();
                if (appCount > 0) {
                    for (int i = 0; i < apps_running.size(); i++) {
                        mSelectedPositions.add(i);
                    }

                    adapter.notifyDataSetChanged();
                    String countFormat = getResources().getString(R.string.applications_are_increasing_temperature);
                    viewDataBinding.tvUngDung.setText(String.format(countFormat, appCount));
                }

                // The temperature is read on the main thread after loading. A value of zero or
                // below leaves the layout's text in place.
                mTemp = CpuInfoManager.getCpuTemp();
                if (mTemp > 0) {
                    viewDataBinding.tvTemp.setText(mTemp + " °C");
                }
            }
        });
    }

    /**
     * Runs the scan animation and then slides the scan panel out. Tapping the boost action kills
     * the ticked apps, slides the cooling panel in and spins the fan. When the fan stops, the
     * result screen opens 500 ms later.
     */
    private void animationScan() {
        imgScanCpu = viewDataBinding.imgScanCpu;
        imgFan = viewDataBinding.imgFan;
        Animation scanAnim = AnimationUtils.loadAnimation(this, R.anim.scan_anim);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_fan_anim);
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);

        // Starts the scan sweep; the listener below chains the slide-out to its end.
        imgScanCpu.setAnimation(scanAnim);
        imgScanCpu.startAnimation(scanAnim);

        CoolerActivity activity = this;
        scanAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The "scanning" label blinks for as long as the scan animation is running.
                viewDataBinding.tvScanning.startAnimation(blink);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                YoYo.with(new SlideOutLeftAnimator())
                        .duration(1000)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                // Hides the panel after it has slid off, so it stays hidden once
                                // the animator releases it.
                                viewDataBinding.rlCpuCooler1.setVisibility(View.GONE);
                            }
                        }).playOn(viewDataBinding.rlCpuCooler1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Every call of this callback starts another kill thread and another slide-in. Killing
        // works from the ticked positions as they stand at that moment.
        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.tvBoostAction, (v, event) -> {
            // Killing runs on its own thread so the main thread stays free for the animations.
            new Thread(boostingRunnable).start();
            YoYo.with(new SlideInRightAnimator())
                .duration(1000)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // The cooling panel starts GONE, so it must become visible when the slide
                        // begins or the slide would not be seen.
                        viewDataBinding.rlCpuCooler2.setVisibility(View.VISIBLE);
                    }
                })
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // The fan only begins to spin once the cooling panel has finished sliding
                        // in.
                        imgFan.setAnimation(rotateAnim);
                        imgFan.startAnimation(rotateAnim);
                        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                viewDataBinding.tvCooling.startAnimation(blink);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Clears the snow container before the delayed jump to the result
                                // screen.
                                viewDataBinding.flSnow.removeAllViews();
                                // The 500 ms timer runs off the main thread, so observeOn moves
                                // the storing and navigation back to the UI thread.
                                Observable.timer(500, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                            // Stores the current time through putCooler, which the
                                            // getDiffTimeCooler check in onCreate then compares
                                            // against.
                                            mSharedVariables.putCooler(System.currentTimeMillis());

                                            Intent intent = new Intent(activity, LastActivity.class);
                                            intent.putExtra("requestcode", LastActivity.CODE_REQUEST_COOLER);
                                            intent.putExtra("text1", "Your device was cooled");
                                            // nextInt(4) gives 0 to 3, and adding 2 happens as
                                            // integer math before joining the string. A draw of 1
                                            // gives "3°C is reduced", so the range is 2 to 5.
                                            intent.putExtra("text2", new Random().nextInt(4)+2 + "°C is reduced");
                                            activity.startActivity(intent);
                                            // Finishing stops Back from returning to this cooling
                                            // screen.
                                            activity.finish();
                                        });
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }).playOn(activity.viewDataBinding.rlCpuCooler2);
        });
    }

    /**
     * Any exception from killing is caught and logged, so the worker thread ends quietly instead
     * of crashing.
     */
    Runnable boostingRunnable = new Runnable() {
        public void run() {
            try {
                boostingInnerProcess();
            } catch (Exception e) {
                Log.e("Log", "boostingRunnable Exception: " + e.getMessage());
            }
        }
    };

    /**
     * Kills the background processes of each selected app, pausing 10 ms between calls. It reads
     * lists that are filled on the main thread. If no positions are selected, nothing is killed.
     */
    public void boostingInnerProcess() {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (int x = 0; x < mSelectedPositions.size(); x++) {
            // Each selected position is mapped through apps_running to the item's package name
            // before the kill call.
            mActivityManager.killBackgroundProcesses(apps_running.get(mSelectedPositions.get(x)).getPak());
            try {
                // The 10 ms pause spaces out the kill calls, so ten selected apps take about 100
                // ms plus the calls themselves.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // This is the layout resource this activity supplies to BaseActivity.
        return R.layout.activity_cooler;
    }

    @Override
    public MonitorShieldService getMonitorShieldService() {
        // This screen supplies no service and returns null.
        return null;
    }

    /**
     * Callbacks receive the touched row view and its position in the RecyclerView.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns raw touches on the list into row clicks by feeding them to a GestureDetector. It fires
     * onClick only on the event the detector reports as a single tap-up over a row.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(final Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector's onTouchEvent report true for the tap-up
                    // event only, which is the signal onInterceptTouchEvent waits for.
                    return true;
                }

                public void onLongPress(MotionEvent e) {
                    // A long press is reported only when a row lies under the press point.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            try {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // The row and listener checks come first, so touches outside any row never reach
                // the detector at all.
                if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                    clickListener.onClick(child, rv.getChildPosition(child));
                }
            } catch (Exception e2) {
                Log.e("", "RamBoosterActivity onInterceptTouchEvent Exception: " + e2.getMessage());
            }
            // Never intercepting leaves scrolling and child touch handling to the RecyclerView.
            return false;
        }

        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Renders the shared apps_running list directly, one row per running app, with a checkbox
     * mirroring each item's selected flag.
     */
    public class RamBoosterAdapter extends RecyclerView.Adapter<RamBoosterAdapter.MyViewHolder> {
        Context context;
        List<RunningItem> data;
        LayoutInflater mInflator;

        public RamBoosterAdapter(Context context, List<RunningItem> data) {
            this.context = context;
            this.data = data;
            mInflator = LayoutInflater.from(context);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflator.inflate(R.layout.ramitem, null);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            RunningItem current = data.get(position);
            holder.title.setText(current.getLabel());
            // The size field of the reused row layout is always hidden on this screen.
            holder.appSize.setVisibility(View.GONE);
            holder.icon.setBackgroundDrawable(current.getIcon());
            // Rows are recycled, so the checkbox must be set on every bind in both directions or
            // an old row's state would show through.
            if (current.isSelected()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the four row views once per holder, so binding does not search the view tree
         * again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;
            private final ImageView icon;
            private final TextView appSize;
            private final CheckBox checkBox;

            public MyViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.app_title);
                icon = (ImageView) itemView.findViewById(R.id.app_icon);
                appSize = (TextView) itemView.findViewById(R.id.app_size);
                checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
            }
        }
    }
}
