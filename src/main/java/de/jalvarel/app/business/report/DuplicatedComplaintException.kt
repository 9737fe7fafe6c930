package de.jalvarel.app.business.report

/**
 * A special exception signalling that the given complaint was already reported.
 */
class DuplicatedComplaintException : Exception()
