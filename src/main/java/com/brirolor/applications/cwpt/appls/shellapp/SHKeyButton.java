/*
 * A picture button that shows one of four stored images chosen by a level number; setLevel puts
 * that image into all four button states, so the face does not change on press.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import com.brirolor.applications.cwpt.awt.EIPictureButton;

import java.awt.Image;

public class SHKeyButton extends EIPictureButton {
	private Image   m_empty;
	private Image   m_admin;
	private Image   m_oper;
	private Image   m_guest;

	public SHKeyButton(Image aEmpty, Image aAdmin, Image aOper, Image aGuest) {
		super(aEmpty, aEmpty, "", 47, 47, false);

		m_empty = aEmpty;
		m_admin = aAdmin;
		m_oper  = aOper;
		m_guest = aGuest;
	}

	/**
	 * Levels 1, 2 and 3 show the guest, operator and admin images; any other value, 0 included,
	 * shows the empty image.
	 */
	public void setLevel(int aLevel) {
		switch (aLevel) {
			case 1:
				super.setImages(m_guest, m_guest, m_guest, m_guest);
				break;
			case 2:
				super.setImages(m_oper, m_oper, m_oper, m_oper);
				break;
			case 3:
				super.setImages(m_admin, m_admin, m_admin, m_admin);
				break;
			default:
				super.setImages(m_empty, m_empty, m_empty, m_empty);			
				break;
		}
    }
}
