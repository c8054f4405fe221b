package com.Sellaza.brandoutlet.utils;

/**
 * Kept by MainActivity; the screen reads and sends its images itself.
 */
public class ImageHandeler {
}
