package com.alnerel.myaccount;

import com.alnerel.myaccount.utility.DeepLink;

// Maps DeepLink ordinals to the case indices used by switch statements.
public final class DeepLinkSwitchMap {
  /**
   * Sized by DeepLink.values().length. Any constant not listed keeps 0, which matches no case
   * label.
   */
  public static final int[] $SwitchMap$com$alnerel$myaccount$utility$DeepLink = new int[DeepLink.values().length];

  static {
    $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.SIGN_IN.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.SIGN_OUT.ordinal()] = 2;
  }
}
