package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's ProductDetailsResponseListener (not served) in the compiled form the
 * app implements: only the list of products found is handed on.
 */
public interface i_2 {
    void b(ArrayList list);
}
