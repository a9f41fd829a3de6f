package com.branodex.createpositional;

/**
 * Holds no settings, and nothing in the mod reads from this class.
 */
public class Config {
}
