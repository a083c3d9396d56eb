/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * An androidx Fragment that is an RxLifecycle provider.
 */
public class BaseRxFragment extends RxFragment {
}
