// Stand-in for EasyPopup (com.zyyoona7.popup), which no registry serves: the ready-to-use popup
// built with EasyPopup.create() and BasePopup's setters.
package com.zyyoona7.popup;

public class EasyPopup extends BasePopup<EasyPopup> {

    public static EasyPopup create() {
        return new EasyPopup();
    }
}
