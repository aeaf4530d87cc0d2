/*
 * ARouter provider interface that adds no methods to IProvider.
 */
package com.obdafen.commonlib.router.app

import com.alibaba.android.arouter.facade.template.IProvider

interface IAppTopProvider : IProvider {
}
