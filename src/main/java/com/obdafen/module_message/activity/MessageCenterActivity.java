/*
 * Shows the message-centre fragment, fetched from ProviderManager by its route path, inside
 * message_center_container.
 */
package com.obdafen.module_message.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.module_message.R;
import com.obdafen.module_message.databinding.MessageActivityMessageCenterBinding;

/**
 * Hosts the message centre tab (MessageCenterFragment, /yz_MessageCenter/messageCenterFragment) in
 * message_activity_message_center. The home menu entry "messageCenter" opens it.
 */
@Route(path = "/yz_MessageCenter/messageCenterActivity")
public class MessageCenterActivity extends BaseFuncActivity<MessageActivityMessageCenterBinding> {

    @Override
    protected void initData() {
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding only when it is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.message_center_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.message_center_container, ProviderManager.getInstance().getFragment("/yz_MessageCenter/messageCenterFragment"))
                    .commit();
        }
    }
}
