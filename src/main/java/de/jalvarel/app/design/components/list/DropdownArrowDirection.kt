package de.jalvarel.app.design.components.list

/**
 * Each value maps on a material icon which can be used as dropdown indicator.
 */
public enum class DropdownArrowDirection {
    /**
     * Names double as the icon content description, so renaming changes accessibility labels.
     */
    Up,
    Down,
    Start,
    End,
}
