package com.smart.pubgphotoframes.Data;

/**
 * Element type of the adapters' ad lists. It has no members.
 */
public class model_lesson {
}
