/*
 * Holds one report text with its date string, both set once in the constructor and read back
 * through two getters.
 */
package com.jalbevik.diabetes.collection;

public class Reports {
    private String date, report;

    public Reports(String aDate, String aReport)
    {
        date=aDate;
        report=aReport;
    }

    public String GetDate()
    {
        return date;
    }
    public String GetReport()
    {
        return report;
    }

}
