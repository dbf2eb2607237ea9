/*
 * Data-binding resource ids. Only _all exists, and id 0 stands for every property.
 */
package com.sw.chatgpt;

public class BR {
  public static final int _all = 0;
}
