/*
 * Supplies the Portuguese text for the shared user-interface strings as a ListResourceBundle,
 * which ResourceBundle.getBundle picks through the _pt suffix for Portuguese locales. English keys
 * map to Portuguese values in one table that getContents exposes. The first lookup turns the table
 * into a map. Keys not listed here fall through to the parent bundle if one exists, or raise
 * MissingResourceException when no bundle in the chain has them.
 */
package com.brirolor.coreui.standardstrings;

import java.util.ListResourceBundle;

/** Portuguese localized strings for common strings. */

public class CommonStrings_pt extends ListResourceBundle
{
     /**
      * Returns kTable itself. ListResourceBundle reads it a single time per bundle instance, on
      * the first lookup, so every row must already be present by then. The field initializer
      * ensures this because it runs while the object is constructed, before any lookup can call
      * this method. Every key must be a non-null String and every value non-null, or that first
      * lookup throws instead of returning text.
      */
     public Object[][] getContents() {
	  return kTable;
     }
     public final Object[][] kTable = {

       { "Keys", "Inglês" },

       // BASIC RUNTIME STRINGS
       { "KB", "KB" },
       { "MB", "MB" },
       { "GB", "GB" },
       { "Activity", "Atividade" },
       { "administrator", "Administrador" },
       { "guest", "Visitante" }, 
       { "operator", "Operador" },
       { "Inches", "Polegadas" },
       { "Millimeters", "Milimetros" },
       { "Points", "Pontos" }, 

       { "Actions",       "Ações" },
       { "Alert!",         "Alerta!" },
       { "All Rights Reserved", "Todos os direitos reservados" },
       { "Application Settings:",   "Configurações do aplicativo:" },

       { "Cancel",        "Cancelar" },
       { "Cancel Printing","Cancelar impressão" },
       { "Cancel Processing","Cancelar processamento" },
       { "Clear",         "Limpar" },
       { "Clear the server?",   "Limpar o servidor?" },

       { "Close",         "Fechar" },
       { "Configuration", "Configuração" },
       { "Confirm...",       "Confirmar..." },
       { "Continue",      "Continuar" },
       { "copy"  ,        "copiar" },
       { "Copy",         "Copiar" },
       { "Copyright 1990-2004",	 "Copyright © 2004"},

       { "Cut",           "Recortar" },
       { "Delete",        "Excluir" },
       { "Don't show this dialog again.",      "Não mostrar esta caixa de diálogo novamente." },		
       { "Duplicate",     "Duplicar" },

       { "Edit",          "Editar" },
       { "Exit",          "Sair" },
       { "File",          "Arquivo" },
       { "Find...",          "Localizar..." },

       { "Held",          "Em espera" },
       { "Held Jobs",      "Tarefas em espera" },
       { "Hold",          "Em espera" },
       { "Impose",        "Impor" },
       { "Initializing",  "Inicializando" },

       { "kLibraryError",      "Não foi possível localizar uma biblioteca necessária, reinstale." },
       { "kMemoryError",      "Memória insuficiente: aumente a memória virtual e tente novamente." },
       { "kPatentWarning1","Este produto pode estar coberto por uma ou" },
       { "kPatentWarning2" ,"mais das seguintes Patentes dos EUA:" },
       { "kProtected",   "Este programa é protegido por leis de direitos autorais norte-americanas e internacionais." },

       { "List Editor",     "Editor de lista" },
       { "New...",          "Novo..." },
       { "No",           "Não" },
       { "OK",           "OK" },
       { "Open...",         "Abrir..." },

       { "Paste",        "Colar" },
       { "Preferences...",  "Preferências..." },
       { "Preview",      "Visualização" },
       { "Print",        "Imprimir" },
       { "Print...",       "Imprimir..." },
       { "Printed",      "Impresso" },
       { "Printing",     "Imprimindo" },
       { "printing",     "imprimindo" },
       { "Processing",   "Processando" },
       { "processing",   "processando" },
       { "Progress",     "Progresso" },
       { "Properties",   "Propriedades" },
       { "Quit",         "Sair" },

       { "Refresh",      "Atualizar" },
       { "Rename",       "Renomear" },
       { "Retry",        "Repetir" },

       { "Save",        "Salvar" },
       { "Save a copy as:",  "Salvar uma cópia como:" },
       { "Select a file.",   "Selecione um arquivo." },
       { "Select file",    "Selecionar arquivo" },
       { "Spooling",      "Spool" },
       { "spooling",      "spool" },
       { "status",        "Status de tarefas" },
       { "Total Jobs",     "Total de tarefas" },

       { "Undo",   "Desfazer" },
       { "Unknown",     "Desconhecido" },
       { "Untitled",       "Sem título" },
       { "US Patents:",      "Patentes dos EUA:" },

       { "username",   "Usuário" },
       { "Waiting",    "Aguardando" },
       { "Window",     "Janela" },
       { "Yes",        "Sim" },
       { "time",        "Data/hora" },

       { "Both",              "Ambos" },
       { "PS",                "PS" },
       { "PCL",               "PCL" },
       { "PCL XL",             "PCL XL" },
       { "Server List",         "Lista de servidores" },
       { "Process/Hold",        "Processar/Esperar" },
       { "FreeForm Masters",    "Mestres de FreeForm" },
	   { "Don't Save",       "Não salvar" },

       { "Invalid user/password, continue?", "Senha/usuário inválido. Deseja continuar?" },
       { "Server not found, continue?", "Servidor não encontrado. Deseja continuar?" },
       { "Login Problem", "Problema no login" },
       { "Support#", "No. de suporte" },

       { "Please make sure the Server at:", "Verifique o Servidor em:" },
       { "is running.", "Em execução." },
       { "Error!", "Erro!" },
       { "Restart Server", "Reiniciar servidor" },
       { "Restart the server?", "Reiniciar o servidor?" },
       { "Reboot the server?", "Reinicializar o servidor?" },
       { "Help", "Ajuda" },
       { "Download...", "Descarregar..." },

       { "Device(s)",  "Dispositivo(s)" },

       { "Confirm...:",       "Confirmar...:" },
       { "page", "página" },
       { "Enter Name", "Inserir nome" },
       { "Default",        "Padrão" },

       { "Add...", "Adicionar..." },

       { "Confirm!", "Confirmar!" },
       { "Redo", "Refazer" },
       { "of", "de" },
       { "Type", "Tipo" },
       { "Name", "Nome" },
       { "Locked", "Bloqueada" },
       { "print status", "Status da impressão" },

       { "Warning!", "Aviso!" },
       { "Units:", "Unidades:" },

    };
}
