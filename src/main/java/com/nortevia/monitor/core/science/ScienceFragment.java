/*
 * Shows a fixed list of four sound and noise science topics, each with a title, summary text and
 * image, in a vertical RecyclerView, and opens a details screen for the topic the user taps.
 * initView builds the list from three parallel arrays by index and hands it to ScienceAdapter. It
 * then maps the clicked position to a ConstUtil key, which it passes as the "source" extra to
 * ScienceDetailsActivity. initData does nothing, so all setup happens in initView.
 */
package com.nortevia.monitor.core.science;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.adapter.ScienceAdapter;
import com.nortevia.monitor.core.base.BaseFragment;
import com.nortevia.monitor.core.bean.ScienceBean;
import com.nortevia.monitor.core.databinding.FragmentScienceBinding;
import com.nortevia.monitor.core.science.details.ScienceDetailsActivity;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class ScienceFragment extends BaseFragment<ScienceViewModel, FragmentScienceBinding> {
    private static final String TAG = "ScienceFragment";

    private ArrayList<ScienceBean> list;

    /**
     * title, content and img are parallel arrays: entry i of each describes the same topic.
     * initView reads indices 0 to 3 of all three, so each array must hold at least four entries,
     * in the same order.
     */
    private final String[] title = {"噪声的危害","超声及其危害","次声及其危害","噪声防治"};

    private final String[] content = {"如果我们短时间处于高噪声环境中,会产生双耳难受、头痛等不舒服症状,过一段时间这些症状又会消失,但双耳会嗡鸣,此时听力一般损失15 dB。休息几小时后,我们的听力会逐渐恢复。这种情况则叫暂时性听力损伤(又称听阈偏移、听觉疲劳),听觉器官未受到器质性损害。如果长期在高噪声环境下工作,日积月累,内耳器官会发生器质性病变,听觉疲劳不能恢复,发展成为永久性听阈偏移,这就是噪声性耳鸣。",
            "超声波是一种波动形式,它可以作为探测与负载信息的载体或媒介(如B超利用此特性用作诊断);同时,超声波又是一种能量形式,当其强度超过一定值时,它就可以通过与传播超声波的媒质的相互作用,去影响、改变甚至破坏后者的状态、性质及结构(常利用此特性用作加工和治疗)。",
            "次声学是研究次声波在媒质中的产生、传播、接收及其效应和应用的科学。自然界和人类活动中广泛存在着次声波。自然界中,海上风暴、火山爆发、大陨石落地、海啸、电闪雷鸣、波浪击岸、水中漩涡、空中湍流、龙卷风、磁暴、极光等都可能伴有次声波的发生。人类活动中,大炮发射、导弹飞行、核爆炸、轮船航行、汽车急驰、高楼和大桥摇晃,甚至像鼓风机、搅拌机、扩音喇叭等,也都能产生次声波。",
            "充分的噪音控制，必须考虑噪音源、传音途径、受音者所组成的整个系统。控制噪音的措施可以针对上述三个部分或其中任何一个部分。"};

    private final int[] img = {R.mipmap.ic_science_haz,R.mipmap.ic_science_ul,R.mipmap.ic_science_inl,R.mipmap.ic_science_pre};

    private ScienceAdapter adapter = null;

    public static ScienceFragment newInstance(){
        return new ScienceFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_science;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        // The bound 4 is written out rather than taken from an array length. Adding a topic means
        // changing the three arrays, this bound and the click switch together.
        for (int i = 0; i < 4; i++) {
            ScienceBean bean = new ScienceBean();
            bean.title = title[i];
            bean.content = content[i];
            bean.resId = img[i];
            list.add(bean);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        dataBinding.rvScience.setLayoutManager(manager);
        adapter = new ScienceAdapter(getContext(),list);
        dataBinding.rvScience.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int i) {
                // Position i follows list order, so 0 opens the noise hazard section, 1
                // ultrasonic, 2 infrasound and 3 prevention, with each key matched in
                // ScienceDetailsActivity. Any other position starts nothing.
                switch (i){
                    case 0:
                        startActivity(new Intent(getActivity(), ScienceDetailsActivity.class)
                                .putExtra("source",ConstUtil.SCIENCE_NOISE_HAZARD));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), ScienceDetailsActivity.class)
                                .putExtra("source",ConstUtil.SCIENCE_ULTRASONIC_HAZARD));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), ScienceDetailsActivity.class)
                                .putExtra("source",ConstUtil.SCIENCE_INFRASOUND_HAZARD));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), ScienceDetailsActivity.class)
                                .putExtra("source",ConstUtil.SCIENCE_PREVENTION));
                }
            }
        });
    }

    /**
     * Left empty, since the list is fixed and fully built in initView.
     */
    @Override
    public void initData() {

    }
}
