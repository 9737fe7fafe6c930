/*
 * Declares four user types: USER, BIZ, ORG and MARKETPLACE.
 */
package de.jalvarel.app.business.model

enum class UserType { USER, BIZ, ORG, MARKETPLACE }
