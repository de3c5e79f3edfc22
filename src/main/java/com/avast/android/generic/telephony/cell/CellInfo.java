/*
 * Builds a snapshot of the phone's current cell and operator from Android telephony objects. The
 * constructor first marks every numeric field as unknown (-1) and the service state as out of
 * service. It then overwrites them from a GSM or CDMA cell location, the network type, the service
 * state (operator name, state and numeric operator code) and the subscriber id from the
 * TelephonyManager. Of the fields, only the service state can be read back.
 */
package com.avast.android.generic.telephony.cell;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public final class CellInfo
{
	private int cellId;
	private int locationArea;
	private int type;
	private int mobileCountryCode;
	private int mobileNetworkCode;
	private String operatorName;
	private String subscriberId;
	private int serviceState;
	
	public CellInfo(Context context, TelephonyManager tm, CellLocation cellLocation, int networkType, ServiceState serviceState)
	{
		// -1 stays in place when the location is neither GSM nor CDMA, or when the numeric
		// operator code is absent or unparsable.
		this.cellId = -1;
		this.locationArea = -1;
		this.type = -1;
		this.mobileCountryCode = -1;
		this.mobileNetworkCode = -1;
		this.serviceState = ServiceState.STATE_OUT_OF_SERVICE;
		
		if (cellLocation instanceof GsmCellLocation)
		{
			final GsmCellLocation gsm = (GsmCellLocation) cellLocation;
			setCellId(gsm.getCid());
			setLocationArea(gsm.getLac());
		}
		else if (cellLocation instanceof CdmaCellLocation)
		{
			final CdmaCellLocation cdma = (CdmaCellLocation) cellLocation;
			// For CDMA the base station id fills cellId and the network id fills locationArea, so
			// these fields carry different meanings per network kind.
			setCellId(cdma.getBaseStationId());
			setLocationArea(cdma.getNetworkId());
		}
		setType(networkType);
		
		// With a null serviceState, the operator name stays null, the state stays out of service,
		// and both codes stay -1.
		if (serviceState != null)
		{
			setOperatorName(serviceState.getOperatorAlphaLong());
			setServiceState(serviceState.getState());
			
			parseOperatorNumeric(context, serviceState.getOperatorNumeric());
		}
		
		// tm is read unconditionally, so it must not be null.
		setSubscriberId(tm.getSubscriberId());
	}
	
	/**
	 * The first three characters become the country code and the rest the network code, e.g.
	 * "310260" gives 310 and 260. A string shorter than three characters leaves both at -1, but
	 * "310" sets the country code to 310 before the empty remainder fails and the network code
	 * stays -1.
	 */
	private void parseOperatorNumeric(Context context, String numeric)
	{
		if (numeric != null)
			try
			{
				setMobileCountryCode(Integer.parseInt(numeric.substring(0, 3)));
				setMobileNetworkCode(Integer.parseInt(numeric.substring(3)));
			}
			catch (IndexOutOfBoundsException e)
			{
				// leave as is
			}
			catch (NumberFormatException e)
			{
				// leave as is
			}
	}
	
	public void setCellId(int cell)
	{
		this.cellId = cell;
	}
	
	public void setLocationArea(int locationArea)
	{
		this.locationArea = locationArea;
	}
	
	public void setType(int type)
	{
		this.type = type;
	}
	
	public void setMobileCountryCode(int mobileCountryCode)
	{
		this.mobileCountryCode = mobileCountryCode;
	}
	
	public void setMobileNetworkCode(int mobileNetworkCode)
	{
		this.mobileNetworkCode = mobileNetworkCode;
	}
	
	public void setServiceState(int serviceState)
	{
		this.serviceState = serviceState;
	}
	
	public int getServiceState()
	{
		return serviceState;
	}
	
	public void setOperatorName(String operatorName)
	{
		this.operatorName = operatorName;
	}
	
	public void setSubscriberId(String subscriberId)
	{
		this.subscriberId = subscriberId;
	}
}
