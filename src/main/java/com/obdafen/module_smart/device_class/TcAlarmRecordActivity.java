/*
 * Lists the sensor messages that the alarm screen passes in the "sensorMsgs" extra; its only
 * action is a back button.
 */
package com.obdafen.module_smart.device_class;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.SceneMsgAdapter;
import com.obdafen.module_smart.databinding.ActivityTcAlarmRecordBinding;
import com.obdafen.module_smart.entry.SensorInfoVo;

import java.util.List;

/**
 * 报警记录
 */
public class TcAlarmRecordActivity extends BaseFuncActivity<ActivityTcAlarmRecordBinding> implements View.OnClickListener {

    private List<SensorInfoVo.SensorMessages> sensorMessages;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_alarm_record;
    }

    @Override
    public void onClick(View view) {
        // Only top_back gets this listener, so every click closes the screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the list is already set whatever the base creation steps
        // run.
        sensorMessages = getIntent().getParcelableArrayListExtra("sensorMsgs");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        TextView topTitle = findViewById(R.id.top_title);
        LinearLayout topBack = findViewById(R.id.top_back);
        topBack.setOnClickListener(this);
        topTitle.setText(getString(R.string.ai_alarm_record));

        RecyclerView recyclerView = findViewById(R.id.water_alarm_history_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is attached only when the passed list has entries; with an empty list the
        // RecyclerView stays without an adapter.
        if (!getIntent().getParcelableArrayListExtra("sensorMsgs").isEmpty()) {
            SceneMsgAdapter adapter = new SceneMsgAdapter(sensorMessages);
            recyclerView.setAdapter(adapter);
        }
    }
}
