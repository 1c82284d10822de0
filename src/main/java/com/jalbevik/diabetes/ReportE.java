/*
 * Plain holder pairing a ddMMyyyy date string with report text, passed to DBAdapter.insertRow when
 * a report is stored.
 */
package com.jalbevik.diabetes;

public class ReportE {
	String _date,_report;
	public ReportE()
	{}
	public ReportE(String p_date,String report)
	{
		super();
		_date=p_date;
		_report=report;
	}//ctor
	public String getDate()
	{
		return _date;
	}
	public void setDate(String s)
	{
		_date=s;
	}
	public String getReport()
	{
		return _report;
	}
	public void setReport(String s)
	{
		_report=s;
	}
}
