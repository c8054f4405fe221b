package com.Sellaza.brandoutlet.utils;

/**
 * Kept by MainActivity; the screen shows its own dialogs.
 */
public class AlertDialogueBox {
}
