/*
 * Lists stored measurement records from the Room database and lets the user delete or re-upload
 * them. A long press opens a float menu placed at the last touch point, which
 * fragmentTouchListener records from the hosting MonitorActivity. A tap opens DataDetailsActivity,
 * and its result codes trigger the same delete or upload. An upload sends the record's video
 * first, re-encoded through FFmpeg when it is over 30 MB, and then uploadVideoFileFinish builds an
 * UploadDataRequest with the sound samples from the record's time window. tempBean carries the
 * selected record across these asynchronous steps.
 */
package com.nortevia.monitor.core.record;

import a4.TypeUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.menu.FloatMenu;
import com.noober.menu.MenuItem;

import com.nortevia.monitor.core.MonitorActivity;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.adapter.RecordAdapter;
import com.nortevia.monitor.core.base.BaseFragment;
import com.nortevia.monitor.core.bean.RecordBean;
import com.nortevia.monitor.core.bean.SoundBean;
import com.nortevia.monitor.core.client.request.UploadDataRequest;
import com.nortevia.monitor.core.databinding.FragmentRecordBinding;
import com.nortevia.monitor.core.datarecord.details.DataDetailsActivity;
import com.nortevia.monitor.core.lisener.FragmentOnTouchListener;
import com.nortevia.monitor.core.room.MeasureRecord;
import com.nortevia.monitor.core.room.MeasureRecordDao;
import com.nortevia.monitor.core.room.RoomDbMgr;
import com.nortevia.monitor.core.room.SoundData;
import com.nortevia.monitor.core.room.SoundDataDao;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.nortevia.monitor.core.utils.FileUtil;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;
import com.nortevia.monitor.core.utils.MyRxFFmpegSubscriber;
import com.nortevia.monitor.core.utils.NumberUtil;
import com.nortevia.monitor.core.weight.NormalFooterView;
import com.nortevia.monitor.core.weight.NormalHeadView;
import com.blankj.utilcode.util.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import com.vincent.videocompressor.VideoCompressListener;
import com.vincent.videocompressor.VideoCompressTask;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logging.LogUtil;

public class RecordFragment extends BaseFragment<RecordViewModel, FragmentRecordBinding> implements RecordView {

    private static final String TAG = RecordFragment.class.getSimpleName();
    /**
     * The adapter is built on the same list instance, so clear and add calls on list appear after
     * notifyDataSetChanged.
     */
    private RecordAdapter adapter = null;

    /**
     * Created in initView, so initView must run before initData, which clears and refills it.
     */
    private ArrayList<RecordBean> list;
    private NormalHeadView headView = null;
    private NormalFooterView footerView = null;
    /**
     * Replaced after every compression result by initData's listener, so uploadVideo always
     * subscribes a fresh one. It is disposed in onDestroyView.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * The details screen is started with REQUEST_CODE and answers with RESULT_DELETE or
     * RESULT_UPLOAD, and onActivityResult handles both.
     */
    private final int REQUEST_CODE = 1000;
    private final int RESULT_DELETE = 1001;
    private final int RESULT_UPLOAD = 1002;
    /**
     * Output file of the latest FFmpeg run. The completion listener reads it to upload the
     * compressed video.
     */
    private String compressorPath;

    private MeasureRecordDao recordDao;
    private SoundDataDao soundDataDao;

    /**
     * Takes both DAOs from the RoomDbMgr singleton at construction, before any lifecycle callback
     * that uses them.
     */
    public RecordFragment() {
        if (recordDao == null) {
            recordDao = RoomDbMgr.getInstance().getMeasureRecordDao();
        }
        if (soundDataDao == null) {
            soundDataDao = RoomDbMgr.getInstance().getSoundDataDao();
        }
    }

    public static RecordFragment newInstance() {
        return new RecordFragment();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_record;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        // Registers this fragment as the RecordView that receives the view model's upload
        // callbacks.
        viewModel.setRecordView(this, getActivity());
        LogUtil.log(TAG + "->initData");
        // Rebuilds the list from all stored MeasureRecords, in the order getAll returns them,
        // wrapping each one in a RecordBean.
        list.clear();
        List<MeasureRecord> measureRecords = recordDao.getAll();
        for (MeasureRecord mr : measureRecords) {
            RecordBean bean = new RecordBean();
            bean.setMeasureRecord(mr);
            list.add(bean);
        }
        adapter.notifyDataSetChanged();
        // This listener handles only results of the compression started in uploadVideo. FINISH
        // uploads the file at compressorPath, while ERROR or CANCEL closes the progress dialog
        // with a failure toast.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        myRxFFmpegSubscriber
                .setOnCompressorListener(new MyRxFFmpegSubscriber.onCompressorListener() {
                    @Override
                    public void onCompressor(int status, String message) {
                        // A subscriber runs one command, so the next compression gets a fresh one.
                        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
                        // Passing this carries the same listener over to the replacement
                        // subscriber.
                        myRxFFmpegSubscriber.setOnCompressorListener(this);
                        if (MyRxFFmpegSubscriber.FINISH == status) {
                            viewModel.uploadVideoFile(compressorPath, true);
                        } else if (MyRxFFmpegSubscriber.ERROR == status || MyRxFFmpegSubscriber.CANCEL == status) {
                            GlobalDialogUtil.getInstance().dismiss();
                            ToastUtils.showShort("上传失败！");
                        }
                    }
                });

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        LogUtil.log(TAG + "->initView");
        // The list must exist before the adapter is built on it below.
        list = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecordAdapter(getContext(), list);
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores the pressed record for the menu's click handler, which runs later.
                tempBean = (RecordBean) adapter.getData().get(position);
                showPopWindow(view);
                return true;
            }
        });
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                tempBean = (RecordBean) adapter.getData().get(position);
                // Only the record id is passed. The outcome comes back in onActivityResult, which
                // relies on tempBean set here.
                startActivityForResult(new Intent(getActivity(), DataDetailsActivity.class)
                        .putExtra("id", tempBean.getMeasureRecord().id), REQUEST_CODE);
            }
        });
    }


    /**
     * Raw screen coordinates of the last ACTION_DOWN. fragmentTouchListener writes them and they
     * position the long-press menu.
     */
    private Point point = new Point();

    /**
     * Builds the FloatMenu's view directly from two fixed titles and then shows it. Index 0
     * deletes and index 1 re-uploads, which the click listener assigned further down matches.
     */
    private void showPopWindow(View v) {
        String[] titles = {"删除", "重新上传"};
        FloatMenu stringPopupMenu = new FloatMenu(getActivity(), v);
        int itemWidth = stringPopupMenu.itemWidth;
        // fill the menu items
        stringPopupMenu.menuItemList.clear();
        for (int i = 0; i < titles.length; i++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setItem(titles[i]);
            stringPopupMenu.menuItemList.add(menuItem);
        }
        // build the menu view
        stringPopupMenu.menuLayout = new LinearLayout(stringPopupMenu.context);
        stringPopupMenu.menuLayout.setBackgroundDrawable(
                ContextCompat.getDrawable(stringPopupMenu.context, com.noober.menu.R.drawable.bg_shadow));
        stringPopupMenu.menuLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = TypeUtils.dp2px(stringPopupMenu.context, 12.0F);
        for (int i = 0; i < stringPopupMenu.menuItemList.size(); i++) {
            TextView textView = new TextView(stringPopupMenu.context);
            textView.setClickable(true);
            textView.setBackgroundDrawable(
                    ContextCompat.getDrawable(stringPopupMenu.context, com.noober.menu.R.drawable.selector_item));
            textView.setPadding(padding, padding, padding, padding);
            textView.setWidth(itemWidth);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setTextSize(15.0F);
            textView.setTextColor(Color.BLACK);
            MenuItem menuItem = stringPopupMenu.menuItemList.get(i);
            // An icon is added only when the item's resource id is not -1.
            if (menuItem.getItemResId() != -1) {
                Drawable drawable = ContextCompat.getDrawable(stringPopupMenu.context, menuItem.getItemResId());
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                textView.setCompoundDrawablePadding(TypeUtils.dp2px(stringPopupMenu.context, 12.0F));
                textView.setCompoundDrawables(drawable, null, null, null);
            }
            textView.setText(menuItem.getItem());
            // Handlers are set again on every row once the listener is assigned below.
            if (stringPopupMenu.onMenuItemClickListener != null) {
                textView.setOnClickListener(stringPopupMenu.new ItemViewClickListener(i));
            }
            stringPopupMenu.menuLayout.addView(textView);
        }
        // UNSPECIFIED specs measure the layout at its natural size. That size becomes the popup's
        // width and height and drives the placement below.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        stringPopupMenu.menuLayout.measure(widthMeasureSpec, heightMeasureSpec);
        stringPopupMenu.menuWidth = stringPopupMenu.menuLayout.getMeasuredWidth();
        stringPopupMenu.menuHeight = stringPopupMenu.menuLayout.getMeasuredHeight();
        stringPopupMenu.setContentView(stringPopupMenu.menuLayout);
        stringPopupMenu.setWidth(stringPopupMenu.menuWidth);
        stringPopupMenu.setHeight(stringPopupMenu.menuHeight);
        // show the menu at the last touch position
        stringPopupMenu.clickX = point.x;
        stringPopupMenu.clickY = point.y;
        // Chooses a corner from the touch point. In the left half of the screen the menu opens to
        // the right of the point, and in the right half it opens to the left (x minus menuWidth).
        // It drops below the point if it fits above the screen bottom, otherwise it rises above
        // it. For example, on a 1080x1920 screen with a touch at (800, 1700) and menuHeight 300:
        // 800 > 540 and 2000 >= 1920, so it shows at (800 - menuWidth, 1400 - verticalOffset).
        if (!stringPopupMenu.isShowing()) {
            Point screenPoint = stringPopupMenu.screenPoint;
            if (stringPopupMenu.clickX <= screenPoint.x / 2) {
                if (stringPopupMenu.clickY + stringPopupMenu.menuHeight < screenPoint.y) {
                    stringPopupMenu.setAnimationStyle(com.noober.menu.R.style.Animation_top_left);
                    stringPopupMenu.showAtLocation(stringPopupMenu.anchorView, Gravity.START | Gravity.TOP,
                            stringPopupMenu.clickX, stringPopupMenu.clickY + stringPopupMenu.verticalOffset);
                } else {
                    stringPopupMenu.setAnimationStyle(com.noober.menu.R.style.Animation_bottom_left);
                    stringPopupMenu.showAtLocation(stringPopupMenu.anchorView, Gravity.START | Gravity.TOP,
                            stringPopupMenu.clickX,
                            stringPopupMenu.clickY - stringPopupMenu.menuHeight - stringPopupMenu.verticalOffset);
                }
            } else if (stringPopupMenu.clickY + stringPopupMenu.menuHeight < screenPoint.y) {
                stringPopupMenu.setAnimationStyle(com.noober.menu.R.style.Animation_top_right);
                stringPopupMenu.showAtLocation(stringPopupMenu.anchorView, Gravity.START | Gravity.TOP,
                        stringPopupMenu.clickX - stringPopupMenu.menuWidth,
                        stringPopupMenu.clickY + stringPopupMenu.verticalOffset);
            } else {
                stringPopupMenu.setAnimationStyle(com.noober.menu.R.style.Animation_bottom_right);
                stringPopupMenu.showAtLocation(stringPopupMenu.anchorView, Gravity.START | Gravity.TOP,
                        stringPopupMenu.clickX - stringPopupMenu.menuWidth,
                        stringPopupMenu.clickY - stringPopupMenu.menuHeight - stringPopupMenu.verticalOffset);
            }
        }
        // Indexes follow the titles array. A re-upload is refused when uploadStatus is 1, the
        // value uploadSuccess sets.
        stringPopupMenu.onMenuItemClickListener = new FloatMenu.OnMenuItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                if (i == 0) {
                    deleteRecord(tempBean.getMeasureRecord().id);
                } else if (i == 1) {
                    if (tempBean.getMeasureRecord().uploadStatus == 1) {
                        ToastUtils.showShort("已经上传成功，不能重复上传！");
                    } else {
                        uploadVideo();
                    }
                }
            }
        };
        // Binds each row's click handler again now that the listener is assigned.
        for (int i = 0; i < stringPopupMenu.menuLayout.getChildCount(); i++) {
            stringPopupMenu.menuLayout.getChildAt(i).setOnClickListener(stringPopupMenu.new ItemViewClickListener(i));
        }
    }

    private RecordBean tempBean;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A delete uses the id returned by the details screen. An upload uses tempBean, set when
        // the item was tapped.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_DELETE) {
            deleteRecord(data.getIntExtra("id", 0));
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_UPLOAD) {
            if (tempBean.getMeasureRecord().uploadStatus == 1) {
                ToastUtils.showShort("已经上传成功，不能重复上传！");
            } else {
                uploadVideo();
            }
        }
    }

    /**
     * Removes the first record with a matching id from both the database and the list. Breaking
     * right after remove keeps the for-each loop from going on over a modified list. An unknown id
     * changes nothing but still refreshes the adapter.
     */
    private void deleteRecord(int id) {
        LogUtil.log(TAG + "->onActivityResult" + id);
        for (RecordBean mr : list) {
            if (mr.getMeasureRecord().id == id) {
                recordDao.deleteById(mr.getMeasureRecord().id);
                list.remove(mr);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Does the same reload as initData, but returns early while the adapter or list is not yet
     * created and fetches the DAO if it is missing.
     */
    private void getData() {
        if (adapter == null) {
            LogUtil.log(TAG + "->adapter");
            return;
        }
        if (list == null) {
            LogUtil.log(TAG + "->list");
            return;
        }
        if (recordDao == null) {
            recordDao = RoomDbMgr.getInstance().getMeasureRecordDao();
        }
        list.clear();
        List<MeasureRecord> measureRecords = recordDao.getAll();
        for (MeasureRecord mr : measureRecords) {
            RecordBean bean = new RecordBean();
            bean.setMeasureRecord(mr);
            list.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns false so the touch is only observed and still passes on to its normal handling.
     */
    public FragmentOnTouchListener fragmentTouchListener = new FragmentOnTouchListener() {
        @Override
        public boolean onTouch(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                point.x = (int) event.getRawX();
                point.y = (int) event.getRawY();
            }
            return false;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log(TAG + "->onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(TAG + "->onResume");
        ((MonitorActivity) getActivity()).registerOnTouchListener(fragmentTouchListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.log(TAG + "->onDestroyView");
        // Disposing stops an FFmpeg run that is still in progress when the view goes away.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        ((MonitorActivity) getActivity()).unregisterOnTouchListener(fragmentTouchListener);
    }

    /**
     * A compression route through VideoCompressTask. It shows the progress dialog on start,
     * uploads destPath on success, and closes the dialog with a failure toast on failure. quality
     * is passed straight to the task.
     */
    private void videoCompressor(String inputPath, String destPath, int quality) {
        VideoCompressListener listener = new VideoCompressListener() {
            @Override
            public void onStart() {
                GlobalDialogUtil.getInstance().show(getActivity().getFragmentManager(), "数据上传中");
                LogUtil.log("VideoCompress", "onStart->>");
            }

            @Override
            public void onSuccess() {
                LogUtil.log("VideoCompress", "onSuccess->>");
                viewModel.uploadVideoFile(destPath, true);
            }

            @Override
            public void onFail() {
                LogUtil.log("VideoCompress", "onFail->>");
                GlobalDialogUtil.getInstance().dismiss();
                ToastUtils.showShort("上传失败！");
            }

            @Override
            public void onProgress(float percent) {
            }
        };

        VideoCompressTask compressTask = new VideoCompressTask(listener, quality);
        compressTask.execute(inputPath, destPath);

    }

    /**
     * Reads tempBean, so a record must already be selected. An empty path or a missing file skips
     * the video and uploads the data record alone with an empty video URL.
     */
    private void uploadVideo() {
        String uploadPath = tempBean.getMeasureRecord().videoFilePath;
        if (!TextUtils.isEmpty(uploadPath)) {
            File file = new File(uploadPath);
            if (!file.exists()) {
                convertData(tempBean.getMeasureRecord(), "");
            } else {
                double fileSize = FileUtil.getFileOrFilesSize(uploadPath, FileUtil.SIZETYPE_MB);
                // When the size in MB exceeds 30.0, the video is first re-encoded by
                // FFmpeg into compressorPath. The subscriber set up in initData takes over from
                // there. Otherwise the original file is uploaded directly.
                if (fileSize > 30.0) {
                    compressorPath = ConstUtil.getVideoCompressorFilePath(getContext(), file.getName());
                    String[] commands = FileUtil.getCommands(uploadPath, compressorPath);
                    LogUtil.log("MyRxFFmpegSubscriber", "onStart->>");
                    GlobalDialogUtil.getInstance().show(getActivity().getFragmentManager(), "数据上传中");
                    RxFFmpegInvoke.getInstance()
                            .runCommandRxJava(commands)
                            .subscribe(myRxFFmpegSubscriber);
                } else {
                    // false marks the original file. Both compression routes pass true.
                    viewModel.uploadVideoFile(uploadPath, false);
                }
            }
        } else {
            convertData(tempBean.getMeasureRecord(), "");
        }
    }

    /**
     * Copies the record's fields into an UploadDataRequest, attaches the sound samples and sends
     * it. The flag passed to uploadData is true only when videoUrl is not empty.
     */
    private void convertData(MeasureRecord measureRecordBean, String videoUrl) {
        UploadDataRequest request = new UploadDataRequest();
        long dateTime = measureRecordBean.startTime;
        request.setDateTime(dateTime);
        request.setTs(String.valueOf(measureRecordBean.ts));
        request.setMicType(measureRecordBean.microphoneName);
        request.setLeqt(NumberUtil.convertDecimalValue(measureRecordBean.LeqT, 2));
        request.setNoiseType(String.valueOf(measureRecordBean.noiseType));
        request.setWorried(String.valueOf(measureRecordBean.worriedType));
        request.setDescription(measureRecordBean.worriedDesc);
        request.setLatitude(NumberUtil.convertDecimalValue(measureRecordBean.latitude, 4));
        request.setLongitude(NumberUtil.convertDecimalValue(measureRecordBean.longitude, 4));
        request.setMicType(measureRecordBean.microphoneName);
        request.setSensitivity(measureRecordBean.sensitivity);
        request.setSamplingInterval(measureRecordBean.samplingInterval);
        // Only the first character of each weighting name is sent, so both names must be
        // non-empty.
        String fWeighting = measureRecordBean.frequencyWeighting.substring(0, 1);
        String tWeighting = measureRecordBean.timeWeighting.substring(0, 1);
        request.setFWeighting(fWeighting);
        request.setTWeighting(tWeighting);
        request.setIntegralTime(String.valueOf(measureRecordBean.tm));
        // ts is multiplied by 1000 to match startTime's units. For example, a start of 1000000
        // with ts 60 gives an end of 1060000 for the sample query.
        long end = dateTime + measureRecordBean.ts * 1000;
        List<SoundData> soundDataList = soundDataDao.findByTime(dateTime, end);
        // With no samples, the info list is left unset.
        if (soundDataList != null && soundDataList.size() > 0) {
            SoundBean[] soundArray = new SoundBean[soundDataList.size()];
            for (int i = 0; i < soundDataList.size(); i++) {
                SoundBean soundBean = new SoundBean();
                soundBean.setDateTime(String.valueOf(soundDataList.get(i).measureTime));
                // Each sample level is rounded to two decimals, like LeqT, while latitude and
                // longitude above keep four.
                soundBean.setLAFp(NumberUtil.convertDecimalValue(soundDataList.get(i).LAFp, 2));
                soundBean.setLASp(NumberUtil.convertDecimalValue(soundDataList.get(i).LASp, 2));
                soundBean.setLAIp(NumberUtil.convertDecimalValue(soundDataList.get(i).LAIp, 2));

                soundBean.setLCFp(NumberUtil.convertDecimalValue(soundDataList.get(i).LCFp, 2));
                soundBean.setLCSp(NumberUtil.convertDecimalValue(soundDataList.get(i).LCSp, 2));
                soundBean.setLCIp(NumberUtil.convertDecimalValue(soundDataList.get(i).LCIp, 2));

                soundBean.setLZFp(NumberUtil.convertDecimalValue(soundDataList.get(i).LZFp, 2));
                soundBean.setLZSp(NumberUtil.convertDecimalValue(soundDataList.get(i).LZSp, 2));
                soundBean.setLZIp(NumberUtil.convertDecimalValue(soundDataList.get(i).LZIp, 2));
                soundArray[i] = soundBean;
            }
            request.setInfoList(soundArray);
        }
        request.setVideoUrl(videoUrl);

        if (!TextUtils.isEmpty(videoUrl)) {
            viewModel.uploadData(request, true);
        } else {
            viewModel.uploadData(request, false);
        }
    }

    /**
     * Finds the record by startTime, the key the view model reports back. It sets uploadStatus to
     * 1, which blocks later re-uploads, and saves it. Only the first match is updated.
     */
    @Override
    public void uploadSuccess(long startTime) {
        for (RecordBean mr : list) {
            if (mr.getMeasureRecord().startTime == startTime) {
                mr.getMeasureRecord().uploadStatus = 1;
                recordDao.update(mr.getMeasureRecord());
                break;
            }
        }
        adapter.notifyDataSetChanged();
        ToastUtils.showShort("上传成功！");
    }

    @Override
    public void uploadFail(long startTime) {
        for (RecordBean mr : list) {
            if (mr.getMeasureRecord().startTime == startTime) {
                // Status 3 marks a failed upload. It does not block a retry, because only status 1
                // does.
                mr.getMeasureRecord().uploadStatus = 3;
                recordDao.update(mr.getMeasureRecord());
                break;
            }
        }
        adapter.notifyDataSetChanged();
        ToastUtils.showShort("上传失败！");
    }

    @Override
    public void uploadVideoFileFinish(String path) {
        if (TextUtils.isEmpty(path)) {
            GlobalDialogUtil.getInstance().dismiss();
            ToastUtils.showShort("视频上传失败！");
        } else {
            convertData(tempBean.getMeasureRecord(), path);
        }

    }
}
