package com.Sellaza.brandoutlet.model;

/**
 * Answer type of an api call that no screen makes; nothing reads its fields.
 */
public class CapturedImage {
}
