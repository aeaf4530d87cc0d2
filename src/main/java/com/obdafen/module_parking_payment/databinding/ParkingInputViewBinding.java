/*
 * Binds the eight digit buttons of the parking_input_view layout to typed fields, so callers can
 * reach them without their own lookups. inflate expands the layout straight into a parent supplied
 * by the caller. It then passes that same parent to bind, so the parent becomes the binding's
 * root. bind looks up each button in a fixed order and either returns a full binding or throws,
 * naming the first button it could not find.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field it holds
 * has already passed a null check.
 */
public final class ParkingInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button number0Button;

  @NonNull
  public final Button number1Button;

  @NonNull
  public final Button number2Button;

  @NonNull
  public final Button number3Button;

  @NonNull
  public final Button number4Button;

  @NonNull
  public final Button number5Button;

  @NonNull
  public final Button number6Button;

  @NonNull
  public final Button number7Button;

  private ParkingInputViewBinding(@NonNull View rootView, @NonNull Button number0Button,
      @NonNull Button number1Button, @NonNull Button number2Button, @NonNull Button number3Button,
      @NonNull Button number4Button, @NonNull Button number5Button, @NonNull Button number6Button,
      @NonNull Button number7Button) {
    this.rootView = rootView;
    this.number0Button = number0Button;
    this.number1Button = number1Button;
    this.number2Button = number2Button;
    this.number3Button = number3Button;
    this.number4Button = number4Button;
    this.number5Button = number5Button;
    this.number6Button = number6Button;
    this.number7Button = number7Button;
  }

  /**
   * After inflate this is the caller's parent, not a view created here, so detaching it would also
   * detach the parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout is inflated
    // into the parent and bound from it, so it has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it, which makes
    // the buttons descendants of parent that bind(parent) can find.
    inflater.inflate(R.layout.parking_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ParkingInputViewBinding bind(@NonNull View rootView) {
    // id and idName are set just before each lookup, so after a break idName still names the
    // missing view; only idName reaches the exception message.
    int id;
    String idName;
    // A break from this labelled block skips the return and falls through to the throw. For
    // example, if number_0 to number_2 are found but number_3 is not, the block exits with idName
    // "number3".
    missingId: {
      id = R.id.number_0;
      idName = "number0";
      Button number0Button = rootView.findViewById(id);
      if (number0Button == null) {
        break missingId;
      }

      id = R.id.number_1;
      idName = "number1";
      Button number1Button = rootView.findViewById(id);
      if (number1Button == null) {
        break missingId;
      }

      id = R.id.number_2;
      idName = "number2";
      Button number2Button = rootView.findViewById(id);
      if (number2Button == null) {
        break missingId;
      }

      id = R.id.number_3;
      idName = "number3";
      Button number3Button = rootView.findViewById(id);
      if (number3Button == null) {
        break missingId;
      }

      id = R.id.number_4;
      idName = "number4";
      Button number4Button = rootView.findViewById(id);
      if (number4Button == null) {
        break missingId;
      }

      id = R.id.number_5;
      idName = "number5";
      Button number5Button = rootView.findViewById(id);
      if (number5Button == null) {
        break missingId;
      }

      id = R.id.number_6;
      idName = "number6";
      Button number6Button = rootView.findViewById(id);
      if (number6Button == null) {
        break missingId;
      }

      id = R.id.number_7;
      idName = "number7";
      Button number7Button = rootView.findViewById(id);
      if (number7Button == null) {
        break missingId;
      }

      return new ParkingInputViewBinding(rootView, number0Button, number1Button, number2Button,
          number3Button, number4Button, number5Button, number6Button, number7Button);
    }
    // Lookups stop at the first miss, so the message names only one id even when several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
