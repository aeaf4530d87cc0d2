/*
 * Builds the activity's content from the ViewBinding class given as the type argument, by
 * reflectively calling its static inflate(LayoutInflater). When that fails, it falls back to
 * getLayoutId(). Once content is set, it binds ButterKnife, registers with EventBus if enabled,
 * and runs the init hooks in a fixed order: preInit, initView, initData, initImmersionBar,
 * setListeners, initListener, afterInit. onDestroy undoes the EventBus registration and the
 * ButterKnife binding.
 */
package com.obdafen.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for common functionality.
 * <p>
 *     泛型是ViewBinding
 *     使用ViewBinding和ButterKnife绑定视图
 **/
public abstract class BaseFuncActivity<T extends ViewBinding> extends BaseActivity {
    /**
     * Held so onDestroy can release the ButterKnife binding.
     */
    private Unbinder unbinder;

    protected T binding;
    /** The binding under the names some screens read. */
    protected T mBinding, VB;

    /**
     * ViewBinding的使用：
     * 1、泛型添加ViewBinding子类
     * 2、setContentView(binding.getRoot());替换setContentView()
     * 3、binding.getRoot();用于获取根视图，通过binding.view_id获取控件
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Reads the first type argument of the immediate generic superclass. If that is not a
            // ViewBinding class with a static inflate(LayoutInflater), the exception sends control
            // to the fallback layout.
            Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            //通过反射创建binding
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = ( T ) method.invoke(null,getLayoutInflater());
            mBinding = VB = binding;
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
            // On this path binding stays null, so code that reads binding cannot rely on the
            // fallback.
            setContentView(getLayoutId());
        }
        //在这里绑定
        //效果：相当于初始化控件
        unbinder = ButterKnife.bind(this);
        // useEventBus must return the same value here and in onDestroy, because unregister is only
        // attempted when it returns true.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

        // Subclasses get views before data, and listeners after the immersion bar.
        preInit();
        initView();
        initData();
        initImmersionBar();
        setListeners();
        initListener();
        afterInit();
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initImmersionBar() {
        // By default applies ImmersionBar with its standard settings; override to change or skip
        // this.
        ImmersionBar.with(this).init();
    }

    protected void preInit() {
    }

    /**
     * ViewBinding 反射加载失败时使用的布局ID
     * @return
     */
    protected int getLayoutId() {
        return 0;
    }

    protected void setListeners() {
    }

    protected void afterInit() {
    }

    /**
     * 副作用函数
     */
    protected abstract void initData();

    /**
     * Whether this activity registers with EventBus.
     *
     * @return define if use EventBus
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        //解绑，不然会有内存泄漏
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
