/*
 * Names the showcase sections as a fixed set, with Index declared first.
 */
package de.jalvarel.app.design.showcase

enum class ShowcaseSection {
    Index,
    Inputs,
    Text,
    Buttons,
    SingleImage,
    Switch,
    Notifications
}
