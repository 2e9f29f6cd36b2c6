/*
 * Lets the user submit a link to a work for a task. onCreate reads the allowed categories and any
 * existing work from the intent, fills the type spinner, prefills the fields when editing, and
 * starts a 300 ms loop that shows the title-length tip. On submit, the title and link are checked
 * locally, then a background thread requests the link and posts the status code to handlerNetwork
 * on the UI thread. Only a 200 status builds a SaveOrUpdateWorksInfo and hands it to the view
 * model. The view model's LiveData then shows a toast and, when its data is non-null, closes the
 * screen.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityAddWorkLinkBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SaveOrUpdateWorksViewModel;
import com.netease.kol.vo.SaveOrUpdateWorksInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * factory is written directly by WorkAddLinkActivity_MembersInjector.injectFactory, and
 * onBuildViewModel needs it to be set before it runs.
 */
public class WorkAddLinkActivity extends BaseActivity {
    @Inject
    KolViewModelFactory factory;
    ActivityAddWorkLinkBinding binding;
    /**
     * Index into workTypes of the selected spinner item; it stays 0 when only one type exists,
     * because no selection listener is attached then.
     */
    int position = 0;
    /**
     * Digit string of the allowed categories, e.g. "136"; onCreate turns each digit from 1 to 6
     * into one spinner label.
     */
    String collectCategory;
    List<String> workTypes = new ArrayList<>();
    int taskId;
    int workPosition;
    boolean isWorkIdExist;
    /**
     * Id of the work being edited; it stays null for a new work and is sent as-is in the save
     * request.
     */
    Long id;
    String title;
    String url;
    Handler handler = new Handler();
    /**
     * Polls the title field every 300 ms on the main thread and re-posts itself, so it keeps
     * running until onDestroy clears the handler's queue.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The tip appears once the trimmed title is longer than 30 chars, e.g. 31 chars shows
            // it and 30 hides it.
            if (binding.workTitleEt.getText().toString().trim().length() > 30) {
                binding.workTitleErrorTipsTv.setVisibility(View.VISIBLE);
            } else {
                binding.workTitleErrorTipsTv.setVisibility(View.GONE);
            }
            handler.postDelayed(this, 300);
        }
    };
    SaveOrUpdateWorksViewModel saveOrUpdateWorksViewModel;
    /**
     * netWork() rebuilds this on each submit, and the checker thread uses it to send its result
     * back to the UI thread.
     */
    Handler handlerNetwork;

    @SuppressLint("HandlerLeak")
    private void netWork() {
        // The no-argument Handler binds to the calling thread's Looper. netWork() is called from
        // the click listener on the main thread, so handleMessage runs there and can touch views
        // and show toasts.
        handlerNetwork = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Bundle bundle = msg.getData();
                int networkStatus = bundle.getInt("networkStatus");
                Timber.d("uploadAddLink url=%s", networkStatus);
                // Only exactly 200 counts as reachable; a 404, or the 0 sent after an exception,
                // shows the unreachable toast instead.
                if (networkStatus == 200) {
                    SaveOrUpdateWorksInfo saveOrUpdateWorksInfo = new SaveOrUpdateWorksInfo();
                    saveOrUpdateWorksInfo.taskId = taskId;
                    // Checked here rather than at submit, so the link is still requested even when
                    // the intent gave no categories.
                    if (workTypes.size() == 0) {
                        Toast.makeText(WorkAddLinkActivity.this, "缺少作品类型，无法上传", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String workType = workTypes.get(position);
                    int newCollectCategory = -1;
                    // Maps the label to the category code in two steps: the label becomes 0 to 5,
                    // then that number plus one as a string. For example, "图文" gives 4 and then
                    // "5", the same digit it came from in collectCategory.
                    switch (workType) {
                        case "视频":
                            //作品类型 0=视频，1=图片，2=文本，3=音频，4=图文,5直播
                            newCollectCategory = 0;
                            break;
                        case "图片":
                            newCollectCategory = 1;
                            break;
                        case "文本":
                            newCollectCategory = 2;
                            break;
                        case "音频":
                            newCollectCategory = 3;
                            break;
                        case "图文":
                            newCollectCategory = 4;
                            break;
                        case "直播":
                            newCollectCategory = 5;
                            break;
                    }
                    switch (newCollectCategory) {
                        case 0:
                            saveOrUpdateWorksInfo.collectCategory = "1";
                            break;
                        case 1:
                            saveOrUpdateWorksInfo.collectCategory = "2";
                            break;
                        case 2:
                            saveOrUpdateWorksInfo.collectCategory = "3";
                            break;
                        case 3:
                            saveOrUpdateWorksInfo.collectCategory = "4";
                            break;
                        case 4:
                            saveOrUpdateWorksInfo.collectCategory = "5";
                            break;
                        case 5:
                            saveOrUpdateWorksInfo.collectCategory = "6";
                            break;
                        // Reached only for a label not matched above, which leaves
                        // newCollectCategory at -1.
                        default:
                            saveOrUpdateWorksInfo.collectCategory = "";
                            break;
                    }

                    saveOrUpdateWorksInfo.title = bundle.getString("workTitle");
                    saveOrUpdateWorksInfo.url = bundle.getString("workLink");
                    saveOrUpdateWorksInfo.id = id;
                    // The file type is the last three chars of the link, e.g. ".../clip.mp4" gives
                    // "mp4". The link is at least 8 chars here, so the substring is always in
                    // range.
                    saveOrUpdateWorksInfo.fileType = bundle.getString("workLink").substring(bundle.getString("workLink").length() - 3);
                    Timber.d("saveOrUpdateWorksInfo.taskId=%s", saveOrUpdateWorksInfo.taskId);
                    // The result arrives through the LiveData observed in onBuildViewModel.
                    saveOrUpdateWorksViewModel.saveOrUpdateWorksInfo(saveOrUpdateWorksInfo);
                } else {
                    Toast.makeText(WorkAddLinkActivity.this, "链接不可访问，请重新上传", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_work_link);
        collectCategory = getIntent().getStringExtra("collectCategory");
        // Defaults to 0 when the extra is missing.
        taskId = getIntent().getIntExtra("taskId", 0);
        workPosition = getIntent().getIntExtra("totalSize", 0);
        isWorkIdExist = getIntent().getBooleanExtra("isWorkIdExist", false);

        // Edit mode: prefill both fields and keep the id, so the save refers to the existing work.
        if (isWorkIdExist) {
            id = getIntent().getLongExtra("id", 0);
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
            binding.workTitleEt.setText(title);
            binding.workLinkEt.setText(url);
        }
        if (collectCategory != null && !collectCategory.equals("")) {
            // Characters outside 1 to 6 are skipped and a repeated digit adds its label twice, so
            // list order follows the string.
            for (int i = 0; i < collectCategory.length(); i++) {
                char c = collectCategory.charAt(i);
                //作品类型 1=视频，2=图片，3=文本，4=音频，5=图文，6直播
                if (c == '1') {
                    workTypes.add("视频");
                } else if (c == '2') {
                    workTypes.add("图片");
                } else if (c == '3') {
                    workTypes.add("文本");
                } else if (c == '4') {
                    workTypes.add("音频");
                } else if (c == '5') {
                    workTypes.add("图文");
                } else if (c == '6') {
                    workTypes.add("直播");
                }
            }
        }
        // The adapter is built on workTypes itself, so a spinner index is the same as the list
        // index that handleMessage reads.
        ArrayAdapter<String> arrTypes = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, workTypes);
        arrTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.workTypeSpinner.setAdapter(arrTypes);
        //设置下拉框垂直偏移120像素
        binding.workTypeSpinner.setDropDownVerticalOffset(120);
        // With one type there is nothing to choose, so the spinner is locked and position stays 0;
        // with no types, no listener is attached either.
        if (workTypes.size() == 1) {
            binding.workTypeSpinner.setEnabled(false);
        } else if (workTypes.size() > 1) {
            binding.workTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int p, long id) {
                    position = p;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        handler.postDelayed(runnable, 300);
        onBuildViewModel();
        onClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback on handler, which stops the self-reposting
        // runnable; handlerNetwork is a separate handler and is not cleared here.
        handler.removeCallbacksAndMessages(null);
    }

    private void onBuildViewModel() {
        // Uses the injected factory, so this must run after injection.
        saveOrUpdateWorksViewModel = ViewModelProviders.of(this, factory).get(SaveOrUpdateWorksViewModel.class);
        // Non-null data means the save succeeded, so the screen shows a toast and closes.
        saveOrUpdateWorksViewModel.worksInfoLiveData.observe(this, data -> {
            if (data != null) {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                Timber.d("data=%s", data);
            } else {
                Timber.d("data=null");
            }
        });
        // Shows the message of every response state the view model posts.
        saveOrUpdateWorksViewModel.worksInfoResponse.observe(this, state -> {
            Toast.makeText(this, state.getMsg(), Toast.LENGTH_SHORT).show();
        });
    }

    private void onClickListener() {
        //点击空白收起软键盘
        binding.addWorkLinkConstraintlayout.setOnClickListener(new ClickProxy(view -> {
            AppUtils.hideKeyboard(WorkAddLinkActivity.this);
        }));
        //返回
        binding.myWorkBackIv.setOnClickListener(new ClickProxy(view -> {
            finish();
        }));

        //提交
        binding.workSummitTv.setOnClickListener(new ClickProxy(view -> {
            // Availability of any network is checked first, before the fields are validated.
            if (!NetworkConnectUtil.existAvailableNetwork(WorkAddLinkActivity.this)) {
                NetworkConnectUtil.NoNetworkToast(WorkAddLinkActivity.this);
            } else {
                String workTitle = binding.workTitleEt.getText().toString().trim();
                String workLink = binding.workLinkEt.getText().toString().trim();

                if (workTitle.equals("")) {
                    Toast.makeText(this, "请输入作品标题", Toast.LENGTH_SHORT).show();
                } else if (workLink.equals("")) {
                    Toast.makeText(this, "请输入作品链接", Toast.LENGTH_SHORT).show();
                } else {
                    if (workLink.length() < 8) {
                        Toast.makeText(this, "链接不可访问，请重新上传", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!workLink.substring(0, 7).equals("http://") && !workLink.substring(0, 8).equals("https://")) {
                        Toast.makeText(this, "链接要以http://或https://开头，请重新输入", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //处理链接检测结果
                    netWork();
                    //在子线程中检测链接是否可访问
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                // Runs on this thread because Android throws when a network call
                                // is made on the main thread.
                                int networkStatus = testUrlConnection(workLink);
                                Message msg = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putInt("networkStatus", networkStatus);
                                bundle.putString("workTitle", workTitle);
                                bundle.putString("workLink", workLink);
                                msg.setData(bundle);
                                handlerNetwork.sendMessage(msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Message msg = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putInt("networkStatus", 0);
                                msg.setData(bundle);
                                handlerNetwork.sendMessage(msg);
                            }
                        }
                    }.start();
                }
            }
        }));
    }

    /**
     * Returns the HTTP status for strUrl, e.g. 200 or 404. getResponseCode sends the request and
     * blocks until the status line arrives, so callers must be off the main thread. Any exception
     * is printed and rethrown, so the caller reports status 0.
     */
    public static int testUrlConnection(String strUrl) throws Exception {
        try {
            URL url = new URL(strUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setUseCaches(false);//不使用缓存
            conn.setConnectTimeout(2000);//2秒超时
            return conn.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
