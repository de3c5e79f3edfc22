/*
 * Mutable holder of a contact's id, version, photo, names, phones and emails, plus a result code,
 * duration, data and lists of error, warning and info messages. The list getters return the
 * internal LinkedLists themselves, so changes a caller makes to them change this object.
 */
package com.avast.android.generic.util;

import java.util.LinkedList;

public class ContactInfo
{
    private LinkedList<String> errors = new LinkedList<String>();
    private LinkedList<String> warnings = new LinkedList<String>();
    private LinkedList<String> infos = new LinkedList<String>();
    private int code = 0;
    private long duration = 0;
    private byte[] data = null;
    private long id;
    private int version;
    private int type;
    private byte[] photo;
    private LinkedList<String> names = new LinkedList<String>();
    private LinkedList<String> phones = new LinkedList<String>();
    private LinkedList<String> emails = new LinkedList<String>();

    public LinkedList<String> getWarnings()
    {
        return warnings;
    }

    public LinkedList<String> getInfos()
    {
        return infos;
    }

    /**
     * Returns null when no error has been added; the same holds for getFirstWarning and
     * getFirstInfo.
     */
    public String getFirstError()
    {
        return errors.size() == 0 ? null : errors.get(0);
    }

    public String getFirstWarning()
    {
        return warnings.size() == 0 ? null : warnings.get(0);
    }

    public String getFirstInfo()
    {
        return infos.size() == 0 ? null : infos.get(0);
    }

    public void addError(String message)
    {
        // Null and empty messages are dropped, so the message lists never hold them; addWarning
        // and addInfo filter the same way.
        if (message != null && !message.equals(""))
            errors.add(message);
    }

    public void addWarning(String message)
    {
        if (message != null && !message.equals(""))
            warnings.add(message);
    }

    public void addInfo(String message)
    {
        if (message != null && !message.equals(""))
            infos.add(message);
    }

    public LinkedList<String> getErrors()
    {
        return errors;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public long getDuration()
    {
        return duration;
    }

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] data)
    {
        this.data = data;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public int getType()
    {
        return type;
    }

    public byte[] getPhoto()
    {
        return photo;
    }

    public void setPhoto(byte[] photo)
    {
        this.photo = photo;
    }

    /**
     * @return the primary (first) name, or null when the contact has none
     */
    public String getName()
    {
        // Names are kept in insertion order, so the first addName call sets the primary name.
        return names.isEmpty() ? null : names.getFirst();
    }

    public LinkedList<String> getNames()
    {
        return names;
    }

    public void addName(String name)
    {
        // Unlike the message adders, this adds null or empty values without filtering; the same
        // goes for addPhone and addEmail.
        names.add(name);
    }

    public LinkedList<String> getPhones()
    {
        return phones;
    }

    /**
     * Returns the same list as getPhones, not a copy.
     */
    public LinkedList<String> getPhoneNumbers()
    {
        return phones;
    }

    public void addPhone(String phone)
    {
        phones.add(phone);
    }

    public LinkedList<String> getEmails()
    {
        return emails;
    }

    public void addEmail(String email)
    {
        emails.add(email);
    }
}
