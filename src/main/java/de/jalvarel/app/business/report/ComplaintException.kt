package de.jalvarel.app.business.report

/**
 * General exception for the Complaint use case.
 */
class ComplaintException : Exception()
